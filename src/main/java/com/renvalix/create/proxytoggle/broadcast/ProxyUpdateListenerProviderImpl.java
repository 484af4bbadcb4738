/*
 * Hands ProxyUpdateNotifier a one-element list holding the widget listener, so each proxy change
 * leads to a widget redraw.
 */
package com.renvalix.create.proxytoggle.broadcast;

import com.renvalix.create.proxytoggle.feature.widget.broadcast.WidgetProxyUpdateListener;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class ProxyUpdateListenerProviderImpl implements ProxyUpdateListenerProvider {
  private final WidgetProxyUpdateListener widgetProxyUpdateListener;

  @Inject
  ProxyUpdateListenerProviderImpl(WidgetProxyUpdateListener widgetProxyUpdateListener) {
    this.widgetProxyUpdateListener = widgetProxyUpdateListener;
  }

  @Override
  public List<ProxyUpdateListener> getListeners() {
    // singletonList cannot be changed, so callers can only iterate it.
    return Collections.singletonList(widgetProxyUpdateListener);
  }
}
