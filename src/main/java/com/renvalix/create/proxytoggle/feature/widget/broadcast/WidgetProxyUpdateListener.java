/*
 * Connects proxy changes to the widget. On each change it asks AppWidgetManager for the ids of the
 * placed toggle widgets and sends ToggleWidgetProvider the platform's update broadcast for them.
 * That broadcast makes onUpdate redraw from the new setting.
 */
package com.renvalix.create.proxytoggle.feature.widget.broadcast;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.renvalix.create.proxytoggle.broadcast.ProxyUpdateListener;
import com.renvalix.create.proxytoggle.feature.widget.ToggleWidgetProvider;

import dagger.hilt.android.qualifiers.ApplicationContext;

import javax.inject.Inject;

/**
 * Asks every toggle widget to redraw once the proxy changes.
 */
public class WidgetProxyUpdateListener implements ProxyUpdateListener {
  private final Context context;

  @Inject
  WidgetProxyUpdateListener(@ApplicationContext Context context) {
    this.context = context;
  }

  @Override
  public void onProxyUpdate() {
    // The ids are looked up at send time, so widgets placed since the last change are included.
    int[] widgetIds = AppWidgetManager.getInstance(context)
        .getAppWidgetIds(new ComponentName(context, ToggleWidgetProvider.class));
    // The explicit intent delivers the update to this app's provider alone.
    context.sendBroadcast(new Intent(context, ToggleWidgetProvider.class)
        .setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
        .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, widgetIds));
  }
}
