package com.renvalix.create.proxytoggle.model;

import javax.inject.Inject;

public class ProxyMapper {
  @Inject
  ProxyMapper() {
  }

  /**
   * Reads a "host:port" value; an unset, empty or malformed one (":0" included) is no proxy.
   */
  public Proxy from(String value) {
    String[] parts = value == null ? new String[0] : value.split(":");
    return parts.length == 2 && !parts[0].isEmpty() ? new Proxy(parts[0], parts[1]) : Proxy.DISABLED;
  }
}
