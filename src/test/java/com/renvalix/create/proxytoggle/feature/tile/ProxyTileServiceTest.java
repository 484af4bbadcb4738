/*
 * Robolectric tests that create ProxyTileService as the system does: they look it up in the
 * manifest by the quick settings tile action. Each test checks the tile's state and label against
 * the device setting and drives taps through onClick. The tests rely on each one starting with no
 * proxy setting stored.
 */
package com.renvalix.create.proxytoggle.feature.tile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.provider.Settings;
import android.service.quicksettings.Tile;
import android.service.quicksettings.TileService;

import com.renvalix.create.proxytoggle.model.Proxy;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ProxyTileServiceTest {
  private final Context context = RuntimeEnvironment.getApplication();

  private ProxyTileService service;

  @Before
  public void createAsTheQuickSettingsHost() throws Exception {
    // The first service in this package that answers the tile action.
    ServiceInfo info = context.getPackageManager().queryIntentServices(
        new Intent(TileService.ACTION_QS_TILE).setPackage(context.getPackageName()), 0)
        .get(0).serviceInfo;
    // The manifest must guard the service with this permission, or the test fails here.
    assertEquals("android.permission.BIND_QUICK_SETTINGS_TILE", info.permission);
    // The class is loaded by its manifest name, so a mismatch between manifest and code fails
    // before any test runs.
    service = Robolectric.buildService(Class.forName(info.name).asSubclass(ProxyTileService.class))
        .create().get();
  }

  @Test
  public void showsTheProxyState() {
    // With no setting stored, the mapper gives DISABLED, so the tile is inactive.
    service.onStartListening();
    assertEquals(Tile.STATE_INACTIVE, service.getQsTile().getState());
    Settings.Global.putString(context.getContentResolver(), Settings.Global.HTTP_PROXY,
        "10.0.0.2:8080");
    service.onStartListening();
    assertEquals(Tile.STATE_ACTIVE, service.getQsTile().getState());
    // The label is the proxy's host:port form.
    assertEquals("10.0.0.2:8080", service.getQsTile().getLabel());
  }

  @Test
  public void tapTurnsTheLastUsedProxyOnAndOff() {
    // No last used proxy yet, so the tap writes nothing and the setting stays unset.
    service.onClick();
    assertNull(proxySetting());
    // appSettings is the service's own injected field, so this writes the same preferences that
    // onClick reads.
    service.appSettings.setLastUsedProxy(new Proxy("10.0.0.2", "8080"));
    service.onClick();
    assertEquals("10.0.0.2:8080", proxySetting());
    assertEquals(Tile.STATE_ACTIVE, service.getQsTile().getState());
    service.onClick();
    // Turning off writes ":0" rather than clearing the value.
    assertEquals(":0", proxySetting());
    assertEquals(Tile.STATE_INACTIVE, service.getQsTile().getState());
  }

  private String proxySetting() {
    return Settings.Global.getString(context.getContentResolver(), Settings.Global.HTTP_PROXY);
  }
}
