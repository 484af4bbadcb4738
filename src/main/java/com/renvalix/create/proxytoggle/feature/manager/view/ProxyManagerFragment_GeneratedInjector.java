/*
 * Declares the one hook that injects dependencies into a ProxyManagerFragment.
 */
package com.renvalix.create.proxytoggle.feature.manager.view;

public interface ProxyManagerFragment_GeneratedInjector {
  void injectProxyManagerFragment(ProxyManagerFragment proxyManagerFragment);
}
