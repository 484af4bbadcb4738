/*
 * Declares one method that accepts a ToggleWidgetProvider instance for member injection.
 */
package com.renvalix.create.proxytoggle.feature.widget;

public interface ToggleWidgetProvider_GeneratedInjector {
  void injectToggleWidgetProvider(ToggleWidgetProvider toggleWidgetProvider);
}
