/*
 * Quick settings tile that shows and toggles the device proxy. Its fields are injected in
 * onCreate, before the base onCreate. The tile is redrawn from the device setting and the last
 * used proxy whenever the panel starts listening and right after each tap.
 */
package com.renvalix.create.proxytoggle.feature.tile;

import android.service.quicksettings.Tile;
import android.service.quicksettings.TileService;

import com.renvalix.create.proxytoggle.R;
import com.renvalix.create.proxytoggle.android.DeviceSettingsManager;
import com.renvalix.create.proxytoggle.model.Proxy;
import com.renvalix.create.proxytoggle.settings.AppSettings;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import javax.inject.Inject;

public class ProxyTileService extends TileService {
  @Inject
  DeviceSettingsManager deviceSettingsManager;

  @Inject
  AppSettings appSettings;

  @Override
  public void onCreate() {
    ((ProxyTileService_GeneratedInjector) new ServiceComponentManager(this).generatedComponent())
        .injectProxyTileService(this);
    super.onCreate();
  }

  @Override
  public void onStartListening() {
    showProxy();
  }

  @Override
  public void onClick() {
    // When the proxy is off and no proxy was ever used, toggleProxy writes nothing, so the tile
    // stays inactive.
    deviceSettingsManager.toggleProxy();
    showProxy();
  }

  /**
   * While the proxy is off, the label names the last used one, which a tap turns on.
   */
  private void showProxy() {
    Proxy proxy = deviceSettingsManager.getProxySetting();
    Proxy shown = proxy.isEnabled() ? proxy : appSettings.getLastUsedProxy();
    Tile tile = getQsTile();
    tile.setState(proxy.isEnabled() ? Tile.STATE_ACTIVE : Tile.STATE_INACTIVE);
    tile.setLabel(shown.isEnabled() ? shown.toString() : getString(R.string.app_name));
    // The state and label set above reach the panel only through updateTile.
    tile.updateTile();
  }
}
