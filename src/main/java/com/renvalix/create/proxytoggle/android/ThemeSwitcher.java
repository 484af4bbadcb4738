/*
 * Applies the stored night mode to AppCompat and flips it between light and dark.
 * ProxyManagerViewModel calls applyTheme when it is built and switchTheme when the theme button is
 * tapped.
 */
package com.renvalix.create.proxytoggle.android;

import android.content.Context;
import android.content.res.Configuration;

import androidx.appcompat.app.AppCompatDelegate;

import com.renvalix.create.proxytoggle.settings.AppSettings;

import dagger.hilt.android.qualifiers.ApplicationContext;

import javax.inject.Inject;

public class ThemeSwitcher {
  private final Context context;

  private final AppSettings appSettings;

  @Inject
  ThemeSwitcher(@ApplicationContext Context context, AppSettings appSettings) {
    this.context = context;
    this.appSettings = appSettings;
  }

  public void applyTheme() {
    AppCompatDelegate.setDefaultNightMode(appSettings.getThemeMode());
  }

  /**
   * Keeps the other of light and dark than the one shown, following the system until then.
   */
  public void switchTheme() {
    int mode = appSettings.getThemeMode();
    // In follow-system mode the night bits of the current uiMode decide. In any other mode only
    // MODE_NIGHT_YES counts as dark.
    boolean dark = mode == AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
        ? (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
            == Configuration.UI_MODE_NIGHT_YES
        : mode == AppCompatDelegate.MODE_NIGHT_YES;
    // For example, a dark system screen stores MODE_NIGHT_NO, and any stored mode other than YES
    // is replaced by MODE_NIGHT_YES.
    appSettings.setThemeMode(dark ? AppCompatDelegate.MODE_NIGHT_NO : AppCompatDelegate.MODE_NIGHT_YES);
    // setDefaultNightMode makes AppCompat recreate the started activities with the new mode.
    applyTheme();
  }
}
