/*
 * Home screen widget that shows the device proxy and lets its toggle button switch it. A tap on
 * the toggle sends this receiver the private toggle action. The toggle changes the setting, and
 * the redraw comes back as the platform's update broadcast from WidgetProxyUpdateListener, handled
 * in onUpdate. Fields are injected at the start of every onReceive, because the platform uses a
 * new receiver object for each broadcast.
 */
package com.renvalix.create.proxytoggle.feature.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import com.renvalix.create.proxytoggle.R;
import com.renvalix.create.proxytoggle.android.DeviceSettingsManager;
import com.renvalix.create.proxytoggle.model.Proxy;
import com.renvalix.create.proxytoggle.settings.AppSettings;
import com.renvalix.create.proxytoggle.view.MainActivity;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

import javax.inject.Inject;

public class ToggleWidgetProvider extends AppWidgetProvider {
  /**
   * Action of the explicit intent behind the toggle button; only this class sends and checks it.
   */
  private static final String ACTION_TOGGLE = "com.renvalix.create.proxytoggle.action.TOGGLE";

  @Inject
  DeviceSettingsManager deviceSettingsManager;

  @Inject
  AppSettings appSettings;

  @Override
  public void onReceive(Context context, Intent intent) {
    ((ToggleWidgetProvider_GeneratedInjector) BroadcastReceiverComponentManager
        .generatedComponent(context)).injectToggleWidgetProvider(this);
    // Other actions, such as the update broadcast, are passed on by the super call below.
    if (ACTION_TOGGLE.equals(intent.getAction())) {
      // The change reaches WidgetProxyUpdateListener, which asks for the redraw.
      deviceSettingsManager.toggleProxy();
    }
    // The base class turns ACTION_APPWIDGET_UPDATE into a call to onUpdate with the widget ids
    // from the intent.
    super.onReceive(context, intent);
  }

  /**
   * While the proxy is off, shows the last used one, which toggle turns on.
   */
  @Override
  public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
    Proxy proxy = deviceSettingsManager.getProxySetting();
    Proxy shown = proxy.isEnabled() ? proxy : appSettings.getLastUsedProxy();
    // The whole view set is rebuilt on each update, so the click intents are attached again every
    // time.
    RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_toggle);
    views.setTextViewText(R.id.address, shown.address);
    views.setTextViewText(R.id.port, shown.port);
    views.setTextViewText(R.id.status, context.getString(
        proxy.isEnabled() ? R.string.proxy_status_enabled : R.string.proxy_status_disabled));
    views.setImageViewResource(R.id.toggle,
        proxy.isEnabled() ? R.drawable.ic_toggle_on : R.drawable.ic_toggle_off);
    // The explicit intent reaches only this receiver, and FLAG_IMMUTABLE keeps its action fixed.
    views.setOnClickPendingIntent(R.id.toggle, PendingIntent.getBroadcast(context, 0,
        new Intent(context, ToggleWidgetProvider.class).setAction(ACTION_TOGGLE),
        PendingIntent.FLAG_IMMUTABLE));
    // The settings button opens MainActivity, which shows the manager screen.
    views.setOnClickPendingIntent(R.id.settings, PendingIntent.getActivity(context, 0,
        new Intent(context, MainActivity.class), PendingIntent.FLAG_IMMUTABLE));
    // One view set is pushed to every id in the update, so all placed widgets look the same.
    appWidgetManager.updateAppWidget(appWidgetIds, views);
  }
}
