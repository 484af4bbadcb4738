/*
 * Application class that owns the app-wide Hilt component. It builds the component from the
 * application context on the first call to generatedComponent, then injects itself in onCreate.
 */
package com.renvalix.create.proxytoggle;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

public class App extends Application implements GeneratedComponentManager<Object> {
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(
      () -> DaggerApp_HiltComponents_ApplicationC.builder()
          .applicationContextModule(new ApplicationContextModule(this))
          .build());

  @Override
  public Object generatedComponent() {
    return componentManager.generatedComponent();
  }

  @Override
  public void onCreate() {
    ((App_GeneratedInjector) generatedComponent()).injectApp(this);
    // The component is built and injection is done on the call above, before the base onCreate
    // runs.
    super.onCreate();
  }
}
