/*
 * Supplies ProxyMapper objects to Dagger with no dependencies; get() and newInstance() construct a
 * new mapper on every call.
 */
package com.renvalix.create.proxytoggle.model;

import dagger.internal.Factory;

public final class ProxyMapper_Factory implements Factory<ProxyMapper> {
  @Override
  public ProxyMapper get() {
    return newInstance();
  }

  public static ProxyMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProxyMapper newInstance() {
    return new ProxyMapper();
  }

  /**
   * The nested holder means the shared factory is built only when create() first reads it.
   */
  private static final class InstanceHolder {
    private static final ProxyMapper_Factory INSTANCE = new ProxyMapper_Factory();
  }
}
