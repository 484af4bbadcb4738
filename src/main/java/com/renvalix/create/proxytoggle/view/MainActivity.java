/*
 * Launcher screen. It injects itself through Hilt's activity component and, on a fresh start,
 * places ProxyManagerFragment in the content view.
 */
package com.renvalix.create.proxytoggle.view;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.renvalix.create.proxytoggle.feature.manager.view.ProxyManagerFragment;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public class MainActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
  /**
   * Created on the first call to generatedComponent, not when the field is declared.
   */
  private ActivityComponentManager componentManager;

  /**
   * The manager reads the activity's view model store, which is there only once it is attached.
   */
  @Override
  public Object generatedComponent() {
    if (componentManager == null) {
      componentManager = new ActivityComponentManager(this);
    }
    return componentManager.generatedComponent();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    ((MainActivity_GeneratedInjector) generatedComponent()).injectMainActivity(this);
    // Injection comes before super.onCreate, which may restore fragments that ask this component
    // for their own.
    super.onCreate(savedInstanceState);
    // After a recreation the fragment manager restores the fragment itself; replacing it here
    // would swap the restored one for a fresh instance.
    if (savedInstanceState == null) {
      getSupportFragmentManager().beginTransaction()
          .replace(android.R.id.content, new ProxyManagerFragment())
          .commit();
    }
  }
}
