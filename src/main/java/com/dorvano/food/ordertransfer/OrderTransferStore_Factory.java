/*
 * Supplies OrderTransferStore instances, which need no dependencies. The singleton scope in
 * @ScopeMetadata tells Dagger to cache one store, while get() on its own builds a new store every
 * time.
 */
package com.dorvano.food.ordertransfer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class OrderTransferStore_Factory implements Factory<OrderTransferStore> {
  @Override
  public OrderTransferStore get() {
    return newInstance();
  }

  public static OrderTransferStore_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static OrderTransferStore newInstance() {
    return new OrderTransferStore();
  }

  /**
   * Holds one shared factory, created when the holder class is first loaded, so every create()
   * call returns the same object.
   */
  public static final class InstanceHolder {
    public static final OrderTransferStore_Factory INSTANCE = new OrderTransferStore_Factory();

    public static OrderTransferStore_Factory getInstance() {
      return INSTANCE;
    }
  }
}
