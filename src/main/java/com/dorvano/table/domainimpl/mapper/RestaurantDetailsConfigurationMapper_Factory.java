/*
 * Supplies RestaurantDetailsConfigurationMapper objects through a Factory that needs no inputs;
 * create always returns the same factory, built when InstanceHolder is first initialized.
 */
package com.dorvano.table.domainimpl.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class RestaurantDetailsConfigurationMapper_Factory implements Factory<RestaurantDetailsConfigurationMapper> {
  /**
   * Each call makes a separate mapper, so two calls never return the same object even though they
   * share this factory.
   */
  @Override
  public RestaurantDetailsConfigurationMapper get() {
    return newInstance();
  }

  public static RestaurantDetailsConfigurationMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RestaurantDetailsConfigurationMapper newInstance() {
    return new RestaurantDetailsConfigurationMapper();
  }

  public static final class InstanceHolder {
    public static final RestaurantDetailsConfigurationMapper_Factory INSTANCE = new RestaurantDetailsConfigurationMapper_Factory();
  }
}
