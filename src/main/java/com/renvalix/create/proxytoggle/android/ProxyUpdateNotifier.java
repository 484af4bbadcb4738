/*
 * Passes one proxy-change event to each listener that the provider returns. DeviceSettingsManager
 * calls it after every write of the device setting, whether it enables or disables the proxy.
 */
package com.renvalix.create.proxytoggle.android;

import com.renvalix.create.proxytoggle.broadcast.ProxyUpdateListener;
import com.renvalix.create.proxytoggle.broadcast.ProxyUpdateListenerProvider;

import javax.inject.Inject;

public class ProxyUpdateNotifier {
  private final ProxyUpdateListenerProvider listenerProvider;

  @Inject
  ProxyUpdateNotifier(ProxyUpdateListenerProvider listenerProvider) {
    this.listenerProvider = listenerProvider;
  }

  public void notifyProxyUpdate() {
    // The list is fetched again on each call.
    for (ProxyUpdateListener listener : listenerProvider.getListeners()) {
      listener.onProxyUpdate();
    }
  }
}
