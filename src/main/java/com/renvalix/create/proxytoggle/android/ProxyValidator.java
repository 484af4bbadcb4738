package com.renvalix.create.proxytoggle.android;

import android.util.Patterns;

import javax.inject.Inject;

public class ProxyValidator {
  @Inject
  ProxyValidator() {
  }

  /**
   * An IPv4 address or a host name with a top-level domain.
   */
  public boolean isValidAddress(String address) {
    return Patterns.DOMAIN_NAME.matcher(address).matches();
  }

  public boolean isValidPort(String port) {
    try {
      // "65536" and "0" parse but fail the range; "80a" and "" throw and give false.
      int number = Integer.parseInt(port);
      return number > 0 && number <= 65535;
    } catch (NumberFormatException e) {
      return false;
    }
  }
}
