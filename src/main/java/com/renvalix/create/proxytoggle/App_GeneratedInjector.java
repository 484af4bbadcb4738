/*
 * Declares one method that takes an App instance for member injection.
 */
package com.renvalix.create.proxytoggle;

public interface App_GeneratedInjector {
  void injectApp(App app);
}
