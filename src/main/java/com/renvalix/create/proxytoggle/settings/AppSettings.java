/*
 * Storage for the app's own choices, the last used proxy and the night mode, kept apart from the
 * device setting.
 */
package com.renvalix.create.proxytoggle.settings;

import com.renvalix.create.proxytoggle.model.Proxy;

public interface AppSettings {
  Proxy getLastUsedProxy();

  void setLastUsedProxy(Proxy proxy);

  /**
   * One of AppCompatDelegate's night modes.
   */
  int getThemeMode();

  void setThemeMode(int themeMode);
}
