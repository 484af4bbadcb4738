/*
 * Builds ThemeSwitcher instances from a Context and an AppSettings, each fetched from its provider
 * whenever get runs and forwarded to newInstance. The settings arrive typed as the AppSettings
 * interface, so the switcher receives whatever implementation the graph binds.
 */
package com.renvalix.create.proxytoggle.android;

import android.content.Context;

import com.renvalix.create.proxytoggle.settings.AppSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class ThemeSwitcher_Factory implements Factory<ThemeSwitcher> {
  private final Provider<Context> contextProvider;

  private final Provider<AppSettings> appSettingsProvider;

  public ThemeSwitcher_Factory(Provider<Context> contextProvider,
      Provider<AppSettings> appSettingsProvider) {
    this.contextProvider = contextProvider;
    this.appSettingsProvider = appSettingsProvider;
  }

  @Override
  public ThemeSwitcher get() {
    return newInstance(contextProvider.get(), appSettingsProvider.get());
  }

  public static ThemeSwitcher_Factory create(Provider<Context> contextProvider,
      Provider<AppSettings> appSettingsProvider) {
    return new ThemeSwitcher_Factory(contextProvider, appSettingsProvider);
  }

  // Direct construction path for callers that already hold both dependencies.
  public static ThemeSwitcher newInstance(Context context, AppSettings appSettings) {
    return new ThemeSwitcher(context, appSettings);
  }
}
