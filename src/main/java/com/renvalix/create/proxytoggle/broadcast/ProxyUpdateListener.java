package com.renvalix.create.proxytoggle.broadcast;

/**
 * Told by ProxyUpdateNotifier after each change of the device's proxy.
 */
public interface ProxyUpdateListener {
  /**
   * Called synchronously, right after the device setting is written.
   */
  void onProxyUpdate();
}
