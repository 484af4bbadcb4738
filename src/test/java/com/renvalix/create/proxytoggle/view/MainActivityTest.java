/*
 * Drives MainActivity under Robolectric and checks the status text, the address and port fields
 * and the global HTTP proxy setting that the toggle writes and that the screen reads on opening.
 * Each activity is built through a controller recorded in launched, so the @After method can
 * pause, stop and destroy every one and reset AppCompat's night mode. The private helpers fill and
 * read the TextInputLayout fields, their errors and plain text views by id.
 */
package com.renvalix.create.proxytoggle.view;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.provider.Settings;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;

import com.google.android.material.textfield.TextInputLayout;
import com.renvalix.create.proxytoggle.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  private final Context context = RuntimeEnvironment.getApplication();

  /**
   * Teardown walks this list, so any activity built without being added here is never destroyed.
   */
  private final List<ActivityController<MainActivity>> launched = new ArrayList<>();

  @Test
  public void launcherStartsTheProxyScreen() {
    Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
    // Launching with the package's launcher intent proves the manifest routes the launcher to
    // MainActivity, not just that the class can start.
    launched.add(Robolectric.buildActivity(MainActivity.class, intent).setup());
    Activity activity = launched.get(0).get();
    assertEquals("Proxy off", text(activity, R.id.status));
  }

  @Test
  public void turnsTheTypedProxyOn() {
    Activity activity = launch();
    type(activity, R.id.input_layout_address, "10.0.0.2");
    type(activity, R.id.input_layout_port, "8080");
    activity.findViewById(R.id.toggle).performClick();
    assertEquals("10.0.0.2:8080", proxySetting());
    assertEquals("Proxy on", text(activity, R.id.status));
  }

  @Test
  public void refusedInputShowsErrorsAndChangesNothing() {
    Activity activity = launch();
    type(activity, R.id.input_layout_address, "10.0.0.300");
    type(activity, R.id.input_layout_port, "8080");
    activity.findViewById(R.id.toggle).performClick();
    assertEquals("Invalid address", error(activity, R.id.input_layout_address));
    assertNull(error(activity, R.id.input_layout_port));
    type(activity, R.id.input_layout_address, "10.0.0.2");
    // The address is now valid and the port "0" is refused, so the next asserts show that errors
    // are worked out again on each click: the address error clears and only the port error shows.
    type(activity, R.id.input_layout_port, "0");
    activity.findViewById(R.id.toggle).performClick();
    assertNull(error(activity, R.id.input_layout_address));
    assertEquals("Invalid port", error(activity, R.id.input_layout_port));
    // A refused value stays in the field rather than being cleared.
    assertEquals("0", field(activity, R.id.input_layout_port));
    // Null means neither refused click ever wrote the setting.
    assertNull(proxySetting());
    assertEquals("Proxy off", text(activity, R.id.status));
  }

  @Test
  public void showsTheDeviceProxyOnOpening() {
    setProxySetting("10.0.0.2:8080");
    Activity activity = launch();
    assertEquals("Proxy on", text(activity, R.id.status));
    assertEquals("10.0.0.2", field(activity, R.id.input_layout_address));
    assertEquals("8080", field(activity, R.id.input_layout_port));
  }

  @Test
  public void turnsTheProxyOff() {
    setProxySetting("10.0.0.2:8080");
    Activity activity = launch();
    activity.findViewById(R.id.toggle).performClick();
    // Turning off writes ":0", an empty host with port zero, rather than removing the setting.
    assertEquals(":0", proxySetting());
    assertEquals("Proxy off", text(activity, R.id.status));
  }

  @Test
  public void remembersTheLastUsedProxy() {
    Activity activity = launch();
    type(activity, R.id.input_layout_address, "proxy.example.com");
    type(activity, R.id.input_layout_port, "3128");
    activity.findViewById(R.id.toggle).performClick();
    // The second click turns the proxy off again, so the setting is now ":0" and the restarted
    // screen must take the host and port from somewhere other than the setting.
    activity.findViewById(R.id.toggle).performClick();
    Activity restarted = launch();
    assertEquals("Proxy off", text(restarted, R.id.status));
    assertEquals("proxy.example.com", field(restarted, R.id.input_layout_address));
    assertEquals("3128", field(restarted, R.id.input_layout_port));
  }

  @Test
  public void infoTellsWhatTheAppDoes() {
    launch().findViewById(R.id.info).performClick();
    // The info click opens a dialog, and its text sits in the platform's standard message view.
    TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
    assertEquals(context.getString(R.string.info_message), message.getText().toString());
  }

  @Test
  public void themeModeSwitchesAndIsKeptForTheNextStart() {
    launch().findViewById(R.id.theme_mode).performClick();
    // Runs the work queued on the main looper so the theme change is applied before the
    // configuration is read.
    shadowOf(getMainLooper()).idle();
    assertTrue(isNight(launched.get(0).get()));
    // Removed from the list before destroying so teardown does not destroy it twice, and index 0
    // then refers to the next launch.
    launched.remove(0).pause().stop().destroy();
    // A new process starts with no night mode set.
    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    launch();
    shadowOf(getMainLooper()).idle();
    // Night mode is on even though the default was reset, so the choice was stored and applied
    // again on start.
    assertTrue(isNight(launched.get(0).get()));
  }

  /**
   * Night mode and its activities are static in AppCompat, so each test leaves none behind.
   */
  @After
  public void destroyActivities() {
    for (ActivityController<MainActivity> controller : launched) {
      controller.pause().stop().destroy();
    }
    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
  }

  private MainActivity launch() {
    // setup() drives the activity through create, start and resume, so its views are ready when
    // returned.
    launched.add(Robolectric.buildActivity(MainActivity.class).setup());
    return launched.get(launched.size() - 1).get();
  }

  private static boolean isNight(Activity activity) {
    // Only the night bits of uiMode are compared, since the same field also holds the UI mode
    // type.
    return (activity.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
        == Configuration.UI_MODE_NIGHT_YES;
  }

  private String proxySetting() {
    return Settings.Global.getString(context.getContentResolver(), Settings.Global.HTTP_PROXY);
  }

  private void setProxySetting(String value) {
    Settings.Global.putString(context.getContentResolver(), Settings.Global.HTTP_PROXY, value);
  }

  private static void type(Activity activity, int id, String text) {
    ((TextInputLayout) activity.findViewById(id)).getEditText().setText(text);
  }

  private static String field(Activity activity, int id) {
    return ((TextInputLayout) activity.findViewById(id)).getEditText().getText().toString();
  }

  private static String error(Activity activity, int id) {
    CharSequence error = ((TextInputLayout) activity.findViewById(id)).getError();
    // A field with no error yields null, which lets the tests use assertNull.
    return error == null ? null : error.toString();
  }

  private static String text(Activity activity, int id) {
    return ((TextView) activity.findViewById(id)).getText().toString();
  }
}
