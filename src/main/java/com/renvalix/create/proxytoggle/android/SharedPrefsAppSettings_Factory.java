/*
 * Creates SharedPrefsAppSettings for the dependency graph by pulling a Context and a ProxyMapper
 * from their providers on every get and passing them to newInstance. The factory keeps only the
 * two providers. Whether the settings object is reused is decided by whoever supplies and scopes
 * this factory.
 */
package com.renvalix.create.proxytoggle.android;

import android.content.Context;

import com.renvalix.create.proxytoggle.model.ProxyMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Needs a context and a mapper. The mapper reads stored values as proxy objects.
 */
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class SharedPrefsAppSettings_Factory implements Factory<SharedPrefsAppSettings> {
  private final Provider<Context> contextProvider;

  private final Provider<ProxyMapper> proxyMapperProvider;

  public SharedPrefsAppSettings_Factory(Provider<Context> contextProvider,
      Provider<ProxyMapper> proxyMapperProvider) {
    this.contextProvider = contextProvider;
    this.proxyMapperProvider = proxyMapperProvider;
  }

  @Override
  public SharedPrefsAppSettings get() {
    // The Context is resolved before the mapper, and both are fetched anew on each call.
    return newInstance(contextProvider.get(), proxyMapperProvider.get());
  }

  public static SharedPrefsAppSettings_Factory create(Provider<Context> contextProvider,
      Provider<ProxyMapper> proxyMapperProvider) {
    return new SharedPrefsAppSettings_Factory(contextProvider, proxyMapperProvider);
  }

  public static SharedPrefsAppSettings newInstance(Context context, ProxyMapper proxyMapper) {
    return new SharedPrefsAppSettings(context, proxyMapper);
  }
}
