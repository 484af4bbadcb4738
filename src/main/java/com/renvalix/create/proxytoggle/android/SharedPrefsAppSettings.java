/*
 * Stores the app's own settings, the last used proxy and the night mode, in a private preferences
 * file named "settings". The proxy is kept in its host:port text form and read back through
 * ProxyMapper.
 */
package com.renvalix.create.proxytoggle.android;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.appcompat.app.AppCompatDelegate;

import com.renvalix.create.proxytoggle.model.Proxy;
import com.renvalix.create.proxytoggle.model.ProxyMapper;
import com.renvalix.create.proxytoggle.settings.AppSettings;

import dagger.hilt.android.qualifiers.ApplicationContext;

import javax.inject.Inject;

public class SharedPrefsAppSettings implements AppSettings {
  private static final String LAST_USED_PROXY = "last_used_proxy";

  private static final String THEME_MODE = "theme_mode";

  private final SharedPreferences preferences;

  private final ProxyMapper proxyMapper;

  @Inject
  SharedPrefsAppSettings(@ApplicationContext Context context, ProxyMapper proxyMapper) {
    this.preferences = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
    this.proxyMapper = proxyMapper;
  }

  @Override
  public Proxy getLastUsedProxy() {
    // An unset key gives null, which the mapper turns into Proxy.DISABLED, so callers never get
    // null. Storing DISABLED writes ":", which also reads back as DISABLED.
    return proxyMapper.from(preferences.getString(LAST_USED_PROXY, null));
  }

  @Override
  public void setLastUsedProxy(Proxy proxy) {
    // apply updates the in-memory values at once and writes to disk in the background, so a read
    // right after this sees the new proxy.
    preferences.edit().putString(LAST_USED_PROXY, proxy.toString()).apply();
  }

  @Override
  public int getThemeMode() {
    // Until the theme is switched once, the app follows the system's light or dark choice.
    return preferences.getInt(THEME_MODE, AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
  }

  @Override
  public void setThemeMode(int themeMode) {
    preferences.edit().putInt(THEME_MODE, themeMode).apply();
  }
}
