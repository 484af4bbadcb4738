/*
 * A Dagger Factory that produces ProxyManagerViewModel_AssistedFactory objects. It keeps four
 * Providers and, on each get, passes the Providers themselves into a new assisted factory, not
 * values taken from them. The static create builds this factory from the providers, and
 * newInstance performs the same construction as a static call.
 */
package com.renvalix.create.proxytoggle.feature.manager.viewmodel;

import com.renvalix.create.proxytoggle.android.DeviceSettingsManager;
import com.renvalix.create.proxytoggle.android.ProxyValidator;
import com.renvalix.create.proxytoggle.android.ThemeSwitcher;
import com.renvalix.create.proxytoggle.settings.AppSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProxyManagerViewModel_AssistedFactory_Factory implements Factory<ProxyManagerViewModel_AssistedFactory> {
  private final Provider<DeviceSettingsManager> deviceSettingsManagerProvider;

  private final Provider<ProxyValidator> proxyValidatorProvider;

  private final Provider<AppSettings> appSettingsProvider;

  private final Provider<ThemeSwitcher> themeSwitcherProvider;

  public ProxyManagerViewModel_AssistedFactory_Factory(
      Provider<DeviceSettingsManager> deviceSettingsManagerProvider,
      Provider<ProxyValidator> proxyValidatorProvider, Provider<AppSettings> appSettingsProvider,
      Provider<ThemeSwitcher> themeSwitcherProvider) {
    this.deviceSettingsManagerProvider = deviceSettingsManagerProvider;
    this.proxyValidatorProvider = proxyValidatorProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.themeSwitcherProvider = themeSwitcherProvider;
  }

  @Override
  public ProxyManagerViewModel_AssistedFactory get() {
    // The Providers go over unresolved, so no dependency is built here. Values are only requested
    // later, when the assisted factory's create runs.
    return newInstance(deviceSettingsManagerProvider, proxyValidatorProvider, appSettingsProvider, themeSwitcherProvider);
  }

  public static ProxyManagerViewModel_AssistedFactory_Factory create(
      Provider<DeviceSettingsManager> deviceSettingsManagerProvider,
      Provider<ProxyValidator> proxyValidatorProvider, Provider<AppSettings> appSettingsProvider,
      Provider<ThemeSwitcher> themeSwitcherProvider) {
    return new ProxyManagerViewModel_AssistedFactory_Factory(deviceSettingsManagerProvider, proxyValidatorProvider, appSettingsProvider, themeSwitcherProvider);
  }

  /**
   * This can reach the assisted factory's package-private constructor because both share a
   * package, and each call builds a new assisted factory.
   */
  public static ProxyManagerViewModel_AssistedFactory newInstance(
      Provider<DeviceSettingsManager> deviceSettingsManager,
      Provider<ProxyValidator> proxyValidator, Provider<AppSettings> appSettings,
      Provider<ThemeSwitcher> themeSwitcher) {
    return new ProxyManagerViewModel_AssistedFactory(deviceSettingsManager, proxyValidator, appSettings, themeSwitcher);
  }
}
