/*
 * Supplies the listeners that ProxyUpdateNotifier calls after each change of the device proxy.
 */
package com.renvalix.create.proxytoggle.broadcast;

import java.util.List;

public interface ProxyUpdateListenerProvider {
  List<ProxyUpdateListener> getListeners();
}
