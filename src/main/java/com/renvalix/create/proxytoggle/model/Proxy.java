package com.renvalix.create.proxytoggle.model;

/**
 * An HTTP proxy as address and port; DISABLED stands for no proxy.
 */
public final class Proxy {
  /**
   * Empty address, so isEnabled is false; only the address decides, the port is never checked.
   */
  public static final Proxy DISABLED = new Proxy("", "");

  public final String address;

  public final String port;

  public Proxy(String address, String port) {
    this.address = address;
    this.port = port;
  }

  public boolean isEnabled() {
    return !address.isEmpty();
  }

  /**
   * The "host:port" form that the device setting and the stored settings hold.
   */
  @Override
  public String toString() {
    return address + ":" + port;
  }
}
