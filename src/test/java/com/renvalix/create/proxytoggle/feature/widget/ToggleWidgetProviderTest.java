/*
 * Robolectric tests for the toggle widget. Before each test a widget id is bound to
 * ToggleWidgetProvider, the update broadcast is sent, and the main looper runs so onUpdate draws.
 * The tests then read the drawn views and click them through the shadow AppWidgetManager. They
 * cover the drawn state, the toggle's round trip through the toggle action and
 * WidgetProxyUpdateListener, the settings button, and a toggle on the main screen reaching the
 * widget.
 */
package com.renvalix.create.proxytoggle.feature.widget;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.renvalix.create.proxytoggle.R;
import com.renvalix.create.proxytoggle.android.SharedPrefsAppSettings_Factory;
import com.renvalix.create.proxytoggle.model.Proxy;
import com.renvalix.create.proxytoggle.model.ProxyMapper_Factory;
import com.renvalix.create.proxytoggle.view.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ToggleWidgetProviderTest {
  /**
   * Widget id bound in setup and used by every read and click below.
   */
  private static final int WIDGET_ID = 7;

  private final Application context = RuntimeEnvironment.getApplication();

  private final AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);

  /**
   * Places the widget and sends the update that the host sends then.
   */
  @Before
  public void placeWidget() {
    // Binding makes getAppWidgetIds return this id, which WidgetProxyUpdateListener needs for its
    // own update broadcast.
    shadowOf(appWidgetManager).bindAppWidgetId(WIDGET_ID,
        new ComponentName(context, ToggleWidgetProvider.class));
    // The implicit update intent is limited to this package so only this app's provider gets it.
    context.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
        .setPackage(context.getPackageName())
        .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] {WIDGET_ID}));
    // Broadcasts are delivered on the main looper, so running it is what makes onUpdate draw.
    shadowOf(getMainLooper()).idle();
  }

  @Test
  public void drawsTheProxyAndItsState() {
    // No setting is stored yet, so the widget shows the off status.
    assertEquals("Proxy off", text(R.id.status));
    Settings.Global.putString(context.getContentResolver(), Settings.Global.HTTP_PROXY,
        "10.0.0.2:8080");
    // Sending the update again redraws the widget from the setting just written.
    placeWidget();
    assertEquals("Proxy on", text(R.id.status));
    assertEquals("10.0.0.2", text(R.id.address));
    assertEquals("8080", text(R.id.port));
  }

  @Test
  public void toggleTurnsTheLastUsedProxyOnAndOff() {
    // Builds a SharedPrefsAppSettings over the application context, so it writes the same
    // preferences file the widget reads.
    SharedPrefsAppSettings_Factory.newInstance(context, ProxyMapper_Factory.newInstance())
        .setLastUsedProxy(new Proxy("10.0.0.2", "8080"));
    click(R.id.toggle);
    assertEquals("10.0.0.2:8080", proxySetting());
    assertEquals("Proxy on", text(R.id.status));
    // The second click finds the proxy on and writes ":0".
    click(R.id.toggle);
    assertEquals(":0", proxySetting());
    assertEquals("Proxy off", text(R.id.status));
    // While off, the widget still shows the last used address.
    assertEquals("10.0.0.2", text(R.id.address));
  }

  @Test
  public void settingsOpensTheApp() {
    click(R.id.settings);
    // The settings button's intent is recorded as the next started activity rather than being run.
    assertEquals(MainActivity.class.getName(),
        shadowOf(context).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void changesFromTheScreenRedrawTheWidget() {
    // setup runs the activity through create, start and resume, so the fragment's views and
    // listeners exist.
    ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
    MainActivity activity = screen.get();
    ((TextInputLayout) activity.findViewById(R.id.input_layout_address)).getEditText()
        .setText("10.0.0.9");
    ((TextInputLayout) activity.findViewById(R.id.input_layout_port)).getEditText()
        .setText("3128");
    // The click goes through the view model's validation. Both values pass, so enableProxy writes
    // the setting and the notifier sends the widget update.
    activity.findViewById(R.id.toggle).performClick();
    // Delivers the update broadcast that WidgetProxyUpdateListener sent.
    shadowOf(getMainLooper()).idle();
    assertEquals("Proxy on", text(R.id.status));
    assertEquals("10.0.0.9", text(R.id.address));
    assertEquals("3128", text(R.id.port));
    // Tears the activity down at the end of the test.
    screen.pause().stop().destroy();
  }

  private void click(int id) {
    // The click fires the view's pending intent; running the looper then delivers the broadcast it
    // sends.
    shadowOf(appWidgetManager).getViewFor(WIDGET_ID).findViewById(id).performClick();
    shadowOf(getMainLooper()).idle();
  }

  private String text(int id) {
    // getViewFor returns the widget's view with the latest RemoteViews applied.
    View widget = shadowOf(appWidgetManager).getViewFor(WIDGET_ID);
    return ((TextView) widget.findViewById(id)).getText().toString();
  }

  private String proxySetting() {
    return Settings.Global.getString(context.getContentResolver(), Settings.Global.HTTP_PROXY);
  }
}
