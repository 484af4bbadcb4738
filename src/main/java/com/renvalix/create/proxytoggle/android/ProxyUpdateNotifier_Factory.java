/*
 * Supplies ProxyUpdateNotifier instances to a Dagger graph, each one wrapping a
 * ProxyUpdateListenerProvider. get resolves that listener provider on every call and delegates to
 * newInstance, which callers can also use directly when they already have one.
 */
package com.renvalix.create.proxytoggle.android;

import com.renvalix.create.proxytoggle.broadcast.ProxyUpdateListenerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class ProxyUpdateNotifier_Factory implements Factory<ProxyUpdateNotifier> {
  // The only dependency; it is held unresolved until get runs.
  private final Provider<ProxyUpdateListenerProvider> listenerProvider;

  public ProxyUpdateNotifier_Factory(Provider<ProxyUpdateListenerProvider> listenerProvider) {
    this.listenerProvider = listenerProvider;
  }

  @Override
  public ProxyUpdateNotifier get() {
    return newInstance(listenerProvider.get());
  }

  public static ProxyUpdateNotifier_Factory create(
      Provider<ProxyUpdateListenerProvider> listenerProvider) {
    return new ProxyUpdateNotifier_Factory(listenerProvider);
  }

  public static ProxyUpdateNotifier newInstance(ProxyUpdateListenerProvider listenerProvider) {
    return new ProxyUpdateNotifier(listenerProvider);
  }
}
