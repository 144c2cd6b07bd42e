/*
 * Supplies OrderConfigurationMapper objects through a stateless Factory; create always returns the
 * single copy kept in InstanceHolder.
 */
package com.dorvano.table.domainimpl.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class OrderConfigurationMapper_Factory implements Factory<OrderConfigurationMapper> {
  /**
   * Each call constructs a new mapper, so callers that need one shared mapper must cache it
   * themselves or use a scoped provider.
   */
  @Override
  public OrderConfigurationMapper get() {
    return newInstance();
  }

  public static OrderConfigurationMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrderConfigurationMapper newInstance() {
    return new OrderConfigurationMapper();
  }

  public static final class InstanceHolder {
    public static final OrderConfigurationMapper_Factory INSTANCE = new OrderConfigurationMapper_Factory();
  }
}
