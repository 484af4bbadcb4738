/*
 * Fills the deviceSettingsManager and appSettings fields of a ToggleWidgetProvider through
 * Dagger's MembersInjector contract. The Providers passed to the constructor or to create() are
 * kept for the injector's lifetime. injectMembers queries them on every call and hands each result
 * to the matching static inject method, device settings before app settings. Those static methods
 * can also be called alone to set one field from a value the caller already holds.
 */
package com.renvalix.create.proxytoggle.feature.widget;

import com.renvalix.create.proxytoggle.android.DeviceSettingsManager;
import com.renvalix.create.proxytoggle.settings.AppSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ToggleWidgetProvider_MembersInjector implements MembersInjector<ToggleWidgetProvider> {
  private final Provider<DeviceSettingsManager> deviceSettingsManagerProvider;

  private final Provider<AppSettings> appSettingsProvider;

  public ToggleWidgetProvider_MembersInjector(
      Provider<DeviceSettingsManager> deviceSettingsManagerProvider,
      Provider<AppSettings> appSettingsProvider) {
    this.deviceSettingsManagerProvider = deviceSettingsManagerProvider;
    this.appSettingsProvider = appSettingsProvider;
  }

  public static MembersInjector<ToggleWidgetProvider> create(
      Provider<DeviceSettingsManager> deviceSettingsManagerProvider,
      Provider<AppSettings> appSettingsProvider) {
    return new ToggleWidgetProvider_MembersInjector(deviceSettingsManagerProvider, appSettingsProvider);
  }

  @Override
  public void injectMembers(ToggleWidgetProvider instance) {
    injectDeviceSettingsManager(instance, deviceSettingsManagerProvider.get());
    injectAppSettings(instance, appSettingsProvider.get());
  }

  public static void injectDeviceSettingsManager(ToggleWidgetProvider instance,
      DeviceSettingsManager deviceSettingsManager) {
    instance.deviceSettingsManager = deviceSettingsManager;
  }

  public static void injectAppSettings(ToggleWidgetProvider instance, AppSettings appSettings) {
    // This is a plain assignment with no null check, so a null appSettings is stored as given.
    instance.appSettings = appSettings;
  }
}
