/*
 * Resolves the launcher intent to its activity class by name and drives that activity through
 * setup. It then hands the window's decor view to a recursive printer and to a canvas backed by an
 * ARGB bitmap. The native graphics mode lets draw produce real pixels for the PNG.
 */
package com.renvalix.create.proxytoggle;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Starts the app in Robolectric as a launcher does, prints the texts on its screen and saves a
 * picture of it as target/screen.png. Run by the README's start command, not by the tests.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
  @Test
  public void start() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    // The class name comes from the launch intent, so whatever activity the manifest marks as
    // launcher is the one started.
    View screen = Robolectric.buildActivity(
        Class.forName(launch.getComponent().getClassName()).asSubclass(android.app.Activity.class),
        launch).setup().get().getWindow().getDecorView();
    print(screen);
    // The bitmap takes the decor view's laid-out size.
    Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(),
        Bitmap.Config.ARGB_8888);
    screen.draw(new Canvas(picture));
    // FileOutputStream fails if the target folder does not exist. Quality 100 is passed, though
    // PNG compression is lossless.
    try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
      picture.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("Saved target/screen.png");
  }

  private static void print(View view) throws IOException {
    // EditText is tested before TextView because it is a TextView; otherwise its hint would never
    // print.
    if (view instanceof EditText) {
      System.out.println(((EditText) view).getHint() + ": " + ((EditText) view).getText());
    } else if (view instanceof TextView) {
      System.out.println(((TextView) view).getText());
    } else if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        print(((ViewGroup) view).getChildAt(i));
      }
    }
  }
}
