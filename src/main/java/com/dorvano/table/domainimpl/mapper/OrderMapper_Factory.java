/*
 * Provides OrderMapper objects; since the factory needs no dependencies, create returns one shared
 * factory instead of making a new one.
 */
package com.dorvano.table.domainimpl.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class OrderMapper_Factory implements Factory<OrderMapper> {
  /**
   * Every call yields a distinct OrderMapper made through newInstance; only the factory object is
   * shared.
   */
  @Override
  public OrderMapper get() {
    return newInstance();
  }

  public static OrderMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrderMapper newInstance() {
    return new OrderMapper();
  }

  public static final class InstanceHolder {
    public static final OrderMapper_Factory INSTANCE = new OrderMapper_Factory();
  }
}
