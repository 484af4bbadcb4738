/*
 * Plain JVM tests for ProxyMapper. They check that a host:port value round-trips through Proxy,
 * and that unset, empty and malformed values all map to the shared DISABLED instance.
 */
package com.renvalix.create.proxytoggle.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class ProxyMapperTest {
  private final ProxyMapper mapper = ProxyMapper_Factory.newInstance();

  @Test
  public void readsHostAndPort() {
    Proxy proxy = mapper.from("10.0.0.2:8080");
    assertEquals("10.0.0.2", proxy.address);
    assertEquals("8080", proxy.port);
    assertEquals("10.0.0.2:8080", proxy.toString());
  }

  @Test
  public void readsUnsetEmptyAndMalformedValuesAsOff() {
    for (String value : new String[] {null, "", ":0", "10.0.0.2", "10.0.0.2:", "a:b:c"}) {
      // assertSame requires the very DISABLED constant, with the input as the failure message.
      assertSame(value, Proxy.DISABLED, mapper.from(value));
    }
    assertFalse(Proxy.DISABLED.isEnabled());
  }
}
