/*
 * Plain JVM tests for ProxyValidator, using an instance made by Dagger's factory. They check
 * values just inside and just outside each accepted range.
 */
package com.renvalix.create.proxytoggle.android;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ProxyValidatorTest {
  private final ProxyValidator validator = ProxyValidator_Factory.newInstance();

  @Test
  public void acceptsIpv4AddressesAndHostNames() {
    assertTrue(validator.isValidAddress("192.168.1.254"));
    assertTrue(validator.isValidAddress("proxy.example.com"));
    // 256 is one past the largest value of an address part.
    assertFalse(validator.isValidAddress("192.168.1.256"));
    // Three parts only, with no top-level domain.
    assertFalse(validator.isValidAddress("192.168.1"));
    assertFalse(validator.isValidAddress("proxy"));
    assertFalse(validator.isValidAddress(""));
  }

  @Test
  public void acceptsPortsFromOneTo65535() {
    assertTrue(validator.isValidPort("1"));
    assertTrue(validator.isValidPort("65535"));
    // 0 is just below the range and 65536 one past it.
    assertFalse(validator.isValidPort("0"));
    assertFalse(validator.isValidPort("65536"));
    // Text that is not a number, including an empty string, throws NumberFormatException and gives
    // false.
    assertFalse(validator.isValidPort("80a"));
    assertFalse(validator.isValidPort(""));
  }
}
