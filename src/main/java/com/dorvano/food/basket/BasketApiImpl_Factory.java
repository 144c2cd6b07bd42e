/*
 * Supplies BasketApiImpl objects, which need no dependencies, so one stateless factory instance is
 * shared by every caller of create().
 */
package com.dorvano.food.basket;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BasketApiImpl_Factory implements Factory<BasketApiImpl> {
  @Override
  public BasketApiImpl get() {
    return newInstance();
  }

  public static BasketApiImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BasketApiImpl newInstance() {
    return new BasketApiImpl();
  }

  /**
   * The holder class is initialised by the JVM on first access, so INSTANCE is created lazily and
   * only once. get() still returns a new BasketApiImpl on each call.
   */
  public static final class InstanceHolder {
    public static final BasketApiImpl_Factory INSTANCE = new BasketApiImpl_Factory();
  }
}
