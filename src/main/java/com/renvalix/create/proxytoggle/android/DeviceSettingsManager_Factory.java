/*
 * Builds DeviceSettingsManager objects for a Dagger graph from four providers: Context,
 * ProxyMapper, ProxyUpdateNotifier and AppSettings. The graph hands the providers in through
 * create or the constructor. Each get pulls one value from every provider, in that fixed order,
 * and passes them to newInstance.
 */
package com.renvalix.create.proxytoggle.android;

import android.content.Context;

import com.renvalix.create.proxytoggle.model.ProxyMapper;
import com.renvalix.create.proxytoggle.settings.AppSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DeviceSettingsManager_Factory implements Factory<DeviceSettingsManager> {
  private final Provider<Context> contextProvider;

  private final Provider<ProxyMapper> proxyMapperProvider;

  private final Provider<ProxyUpdateNotifier> proxyUpdateNotifierProvider;

  private final Provider<AppSettings> appSettingsProvider;

  public DeviceSettingsManager_Factory(Provider<Context> contextProvider,
      Provider<ProxyMapper> proxyMapperProvider,
      Provider<ProxyUpdateNotifier> proxyUpdateNotifierProvider,
      Provider<AppSettings> appSettingsProvider) {
    this.contextProvider = contextProvider;
    this.proxyMapperProvider = proxyMapperProvider;
    this.proxyUpdateNotifierProvider = proxyUpdateNotifierProvider;
    this.appSettingsProvider = appSettingsProvider;
  }

  @Override
  public DeviceSettingsManager get() {
    // Every provider is queried again on each call, so providers that build new objects yield a
    // manager with fresh dependencies every time.
    return newInstance(contextProvider.get(), proxyMapperProvider.get(), proxyUpdateNotifierProvider.get(), appSettingsProvider.get());
  }

  // Returns a new factory on every call rather than a shared one.
  public static DeviceSettingsManager_Factory create(Provider<Context> contextProvider,
      Provider<ProxyMapper> proxyMapperProvider,
      Provider<ProxyUpdateNotifier> proxyUpdateNotifierProvider,
      Provider<AppSettings> appSettingsProvider) {
    return new DeviceSettingsManager_Factory(contextProvider, proxyMapperProvider, proxyUpdateNotifierProvider, appSettingsProvider);
  }

  // Lets callers that already hold the four dependencies build the manager without going through
  // providers.
  public static DeviceSettingsManager newInstance(Context context, ProxyMapper proxyMapper,
      ProxyUpdateNotifier proxyUpdateNotifier, AppSettings appSettings) {
    return new DeviceSettingsManager(context, proxyMapper, proxyUpdateNotifier, appSettings);
  }
}
