/*
 * Builds ProxyUpdateListenerProviderImpl objects through Dagger's Factory interface. The factory
 * keeps a Provider of the widget listener, and each get pulls one listener from it and hands it to
 * newInstance.
 */
package com.renvalix.create.proxytoggle.broadcast;

import com.renvalix.create.proxytoggle.feature.widget.broadcast.WidgetProxyUpdateListener;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProxyUpdateListenerProviderImpl_Factory implements Factory<ProxyUpdateListenerProviderImpl> {
  private final Provider<WidgetProxyUpdateListener> widgetProxyUpdateListenerProvider;

  public ProxyUpdateListenerProviderImpl_Factory(
      Provider<WidgetProxyUpdateListener> widgetProxyUpdateListenerProvider) {
    this.widgetProxyUpdateListenerProvider = widgetProxyUpdateListenerProvider;
  }

  @Override
  public ProxyUpdateListenerProviderImpl get() {
    // The provider is asked again on every call, and newInstance always constructs a new impl.
    // Whether these impls share one listener depends on how that Provider is scoped.
    return newInstance(widgetProxyUpdateListenerProvider.get());
  }

  public static ProxyUpdateListenerProviderImpl_Factory create(
      Provider<WidgetProxyUpdateListener> widgetProxyUpdateListenerProvider) {
    return new ProxyUpdateListenerProviderImpl_Factory(widgetProxyUpdateListenerProvider);
  }

  public static ProxyUpdateListenerProviderImpl newInstance(
      WidgetProxyUpdateListener widgetProxyUpdateListener) {
    return new ProxyUpdateListenerProviderImpl(widgetProxyUpdateListener);
  }
}
