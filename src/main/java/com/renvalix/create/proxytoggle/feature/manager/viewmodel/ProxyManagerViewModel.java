/*
 * Holds the main screen's state: the device proxy as LiveData, plus two flags for whether the
 * typed address and port passed ProxyValidator. toggleProxy reads the device setting first. It
 * turns the proxy off whenever one is set; otherwise it validates the typed values and enables
 * them through DeviceSettingsManager. After either path it publishes the re-read setting. Building
 * the view model also applies the stored theme.
 */
package com.renvalix.create.proxytoggle.feature.manager.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.renvalix.create.proxytoggle.android.DeviceSettingsManager;
import com.renvalix.create.proxytoggle.android.ProxyValidator;
import com.renvalix.create.proxytoggle.android.ThemeSwitcher;
import com.renvalix.create.proxytoggle.model.Proxy;
import com.renvalix.create.proxytoggle.settings.AppSettings;

public class ProxyManagerViewModel extends ViewModel {
  private final DeviceSettingsManager deviceSettingsManager;

  private final ProxyValidator proxyValidator;

  private final AppSettings appSettings;

  private final ThemeSwitcher themeSwitcher;

  private final MutableLiveData<Proxy> proxyState = new MutableLiveData<>();

  /**
   * The flags start true so the fragment shows no errors until a toggle has checked the fields.
   */
  private final MutableLiveData<Boolean> addressValid = new MutableLiveData<>(true);

  private final MutableLiveData<Boolean> portValid = new MutableLiveData<>(true);

  ProxyManagerViewModel(DeviceSettingsManager deviceSettingsManager,
      ProxyValidator proxyValidator, AppSettings appSettings, ThemeSwitcher themeSwitcher) {
    this.deviceSettingsManager = deviceSettingsManager;
    this.proxyValidator = proxyValidator;
    this.appSettings = appSettings;
    this.themeSwitcher = themeSwitcher;
    themeSwitcher.applyTheme();
    // The state is read here and after each toggle in this class. A change made from the tile or
    // the widget shows only after the next toggle or on a new view model.
    proxyState.setValue(deviceSettingsManager.getProxySetting());
  }

  public LiveData<Proxy> getProxyState() {
    return proxyState;
  }

  public LiveData<Boolean> isAddressValid() {
    return addressValid;
  }

  public LiveData<Boolean> isPortValid() {
    return portValid;
  }

  public Proxy getLastUsedProxy() {
    return appSettings.getLastUsedProxy();
  }

  /**
   * Turns the proxy off when it is on; else turns on the typed one, if both fields are valid.
   */
  public void toggleProxy(String address, String port) {
    if (deviceSettingsManager.getProxySetting().isEnabled()) {
      deviceSettingsManager.disableProxy();
    } else {
      // Both flags are set before the check, so both errors can show after one tap.
      addressValid.setValue(proxyValidator.isValidAddress(address));
      portValid.setValue(proxyValidator.isValidPort(port));
      // For example, "proxy" with "8080" sets addressValid to false and portValid to true, and
      // nothing is written to the device.
      if (!addressValid.getValue() || !portValid.getValue()) {
        return;
      }
      deviceSettingsManager.enableProxy(new Proxy(address, port));
    }
    // Re-reading the device setting rather than using the typed proxy shows what the device now
    // holds; after disabling, ":0" maps to DISABLED.
    proxyState.setValue(deviceSettingsManager.getProxySetting());
  }

  public void switchTheme() {
    themeSwitcher.switchTheme();
  }
}
