/*
 * Declares one method that accepts a MainActivity instance for member injection.
 */
package com.renvalix.create.proxytoggle.view;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
