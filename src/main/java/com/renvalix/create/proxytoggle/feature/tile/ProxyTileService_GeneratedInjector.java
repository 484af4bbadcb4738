/*
 * Declares one method that accepts a ProxyTileService instance for member injection.
 */
package com.renvalix.create.proxytoggle.feature.tile;

public interface ProxyTileService_GeneratedInjector {
  void injectProxyTileService(ProxyTileService proxyTileService);
}
