/*
 * Supplies WidgetProxyUpdateListener objects to Dagger from a Context Provider. get() reads the
 * Provider again on each call and passes that Context to newInstance. Each get() therefore
 * constructs a separate listener. newInstance can also be used directly by any caller that already
 * has a Context.
 */
package com.renvalix.create.proxytoggle.feature.widget.broadcast;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WidgetProxyUpdateListener_Factory implements Factory<WidgetProxyUpdateListener> {
  private final Provider<Context> contextProvider;

  public WidgetProxyUpdateListener_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WidgetProxyUpdateListener get() {
    return newInstance(contextProvider.get());
  }

  public static WidgetProxyUpdateListener_Factory create(Provider<Context> contextProvider) {
    return new WidgetProxyUpdateListener_Factory(contextProvider);
  }

  public static WidgetProxyUpdateListener newInstance(Context context) {
    return new WidgetProxyUpdateListener(context);
  }
}
