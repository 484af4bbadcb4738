package com.renvalix.create.proxytoggle.android;

import android.content.Context;
import android.provider.Settings;

import com.renvalix.create.proxytoggle.model.Proxy;
import com.renvalix.create.proxytoggle.model.ProxyMapper;
import com.renvalix.create.proxytoggle.settings.AppSettings;

import dagger.hilt.android.qualifiers.ApplicationContext;

import javax.inject.Inject;

/**
 * Reads and writes the device's global HTTP proxy; writing it needs WRITE_SECURE_SETTINGS.
 */
public class DeviceSettingsManager {
  private final Context context;

  private final ProxyMapper proxyMapper;

  private final ProxyUpdateNotifier proxyUpdateNotifier;

  private final AppSettings appSettings;

  @Inject
  DeviceSettingsManager(@ApplicationContext Context context, ProxyMapper proxyMapper,
      ProxyUpdateNotifier proxyUpdateNotifier, AppSettings appSettings) {
    this.context = context;
    this.proxyMapper = proxyMapper;
    this.proxyUpdateNotifier = proxyUpdateNotifier;
    this.appSettings = appSettings;
  }

  public Proxy getProxySetting() {
    return proxyMapper.from(
        Settings.Global.getString(context.getContentResolver(), Settings.Global.HTTP_PROXY));
  }

  /**
   * Stored as last used before the write, so a later toggle from the tile or widget turns this one
   * back on.
   */
  public void enableProxy(Proxy proxy) {
    appSettings.setLastUsedProxy(proxy);
    writeProxySetting(proxy.toString());
  }

  /**
   * The device drops its proxy on ":0"; an empty value would keep the old one until a restart.
   */
  public void disableProxy() {
    writeProxySetting(":0");
  }

  /**
   * Off when on; on with the last used proxy when off, where there is one.
   */
  public void toggleProxy() {
    if (getProxySetting().isEnabled()) {
      disableProxy();
      return;
    }
    Proxy lastUsedProxy = appSettings.getLastUsedProxy();
    // With no stored proxy nothing is written and the proxy stays off.
    if (lastUsedProxy.isEnabled()) {
      enableProxy(lastUsedProxy);
    }
  }

  /**
   * Every write, on or off, tells the listeners, so widgets redraw whichever place changed the
   * proxy.
   */
  private void writeProxySetting(String value) {
    Settings.Global.putString(context.getContentResolver(), Settings.Global.HTTP_PROXY, value);
    proxyUpdateNotifier.notifyProxyUpdate();
  }
}
