/*
 * Produces ProxyValidator objects, which need no dependencies. One stateless factory is therefore
 * shared through the lazily loaded holder class, while each get still builds a new validator.
 */
package com.renvalix.create.proxytoggle.android;

import dagger.internal.Factory;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class ProxyValidator_Factory implements Factory<ProxyValidator> {
  @Override
  public ProxyValidator get() {
    return newInstance();
  }

  public static ProxyValidator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProxyValidator newInstance() {
    return new ProxyValidator();
  }

  private static final class InstanceHolder {
    private static final ProxyValidator_Factory INSTANCE = new ProxyValidator_Factory();
  }
}
