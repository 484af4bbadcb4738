/*
 * Hilt module for the app-wide component. It binds AppSettings to SharedPrefsAppSettings and
 * ProxyUpdateListenerProvider to ProxyUpdateListenerProviderImpl.
 */
package com.renvalix.create.proxytoggle.injection;

import com.renvalix.create.proxytoggle.android.SharedPrefsAppSettings;
import com.renvalix.create.proxytoggle.broadcast.ProxyUpdateListenerProvider;
import com.renvalix.create.proxytoggle.broadcast.ProxyUpdateListenerProviderImpl;
import com.renvalix.create.proxytoggle.settings.AppSettings;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ApplicationComponent;

@dagger.Module
@InstallIn(ApplicationComponent.class)
public interface AppModule {
  /**
   * With no scope, each injection gets a new SharedPrefsAppSettings; all of them share one
   * preferences file.
   */
  @Binds
  AppSettings bindAppSettings(SharedPrefsAppSettings appSettings);

  @Binds
  ProxyUpdateListenerProvider bindProxyUpdateListenerProvider(
      ProxyUpdateListenerProviderImpl listenerProvider);
}
