/*
 * Creates ProxyManagerViewModel instances from four injected Providers. Each Provider is resolved
 * when a view model is created, not when this factory is built.
 */
package com.renvalix.create.proxytoggle.feature.manager.viewmodel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.renvalix.create.proxytoggle.android.DeviceSettingsManager;
import com.renvalix.create.proxytoggle.android.ProxyValidator;
import com.renvalix.create.proxytoggle.android.ThemeSwitcher;
import com.renvalix.create.proxytoggle.settings.AppSettings;

import javax.inject.Inject;
import javax.inject.Provider;

public final class ProxyManagerViewModel_AssistedFactory implements ViewModelAssistedFactory<ProxyManagerViewModel> {
  private final Provider<DeviceSettingsManager> deviceSettingsManager;

  private final Provider<ProxyValidator> proxyValidator;

  private final Provider<AppSettings> appSettings;

  private final Provider<ThemeSwitcher> themeSwitcher;

  /**
   * The injector passes Providers rather than ready instances, so resolving them is left to
   * create.
   */
  @Inject
  ProxyManagerViewModel_AssistedFactory(Provider<DeviceSettingsManager> deviceSettingsManager,
      Provider<ProxyValidator> proxyValidator, Provider<AppSettings> appSettings,
      Provider<ThemeSwitcher> themeSwitcher) {
    this.deviceSettingsManager = deviceSettingsManager;
    this.proxyValidator = proxyValidator;
    this.appSettings = appSettings;
    this.themeSwitcher = themeSwitcher;
  }

  @Override
  public ProxyManagerViewModel create(SavedStateHandle savedStateHandle) {
    // The SavedStateHandle is not passed on. Each call asks all four providers again and builds a
    // fresh view model from their results.
    return new ProxyManagerViewModel(deviceSettingsManager.get(), proxyValidator.get(), appSettings.get(), themeSwitcher.get());
  }
}
