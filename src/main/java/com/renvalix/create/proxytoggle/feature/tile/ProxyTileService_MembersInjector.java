/*
 * Fills the deviceSettingsManager and appSettings fields of a ProxyTileService through Dagger's
 * MembersInjector contract. The two Providers are fixed at construction. Each injectMembers call
 * asks both Providers for a value and writes each value straight into the instance's field, device
 * settings first and then app settings. The static inject methods set a single field from a value
 * the caller already holds, with no Provider involved.
 */
package com.renvalix.create.proxytoggle.feature.tile;

import com.renvalix.create.proxytoggle.android.DeviceSettingsManager;
import com.renvalix.create.proxytoggle.settings.AppSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProxyTileService_MembersInjector implements MembersInjector<ProxyTileService> {
  private final Provider<DeviceSettingsManager> deviceSettingsManagerProvider;

  private final Provider<AppSettings> appSettingsProvider;

  public ProxyTileService_MembersInjector(
      Provider<DeviceSettingsManager> deviceSettingsManagerProvider,
      Provider<AppSettings> appSettingsProvider) {
    this.deviceSettingsManagerProvider = deviceSettingsManagerProvider;
    this.appSettingsProvider = appSettingsProvider;
  }

  public static MembersInjector<ProxyTileService> create(
      Provider<DeviceSettingsManager> deviceSettingsManagerProvider,
      Provider<AppSettings> appSettingsProvider) {
    return new ProxyTileService_MembersInjector(deviceSettingsManagerProvider, appSettingsProvider);
  }

  @Override
  public void injectMembers(ProxyTileService instance) {
    injectDeviceSettingsManager(instance, deviceSettingsManagerProvider.get());
    injectAppSettings(instance, appSettingsProvider.get());
  }

  public static void injectDeviceSettingsManager(ProxyTileService instance,
      DeviceSettingsManager deviceSettingsManager) {
    // This is a direct field write, so the field must be reachable from this package; any earlier
    // value is overwritten.
    instance.deviceSettingsManager = deviceSettingsManager;
  }

  public static void injectAppSettings(ProxyTileService instance, AppSettings appSettings) {
    instance.appSettings = appSettings;
  }
}
