/*
 * Provides RestaurantDetailsMapper objects; the factory takes no dependencies, so one shared copy
 * returned by create serves every caller.
 */
package com.dorvano.table.domainimpl.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class RestaurantDetailsMapper_Factory implements Factory<RestaurantDetailsMapper> {
  /**
   * Builds a new RestaurantDetailsMapper on every call by delegating to newInstance.
   */
  @Override
  public RestaurantDetailsMapper get() {
    return newInstance();
  }

  public static RestaurantDetailsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RestaurantDetailsMapper newInstance() {
    return new RestaurantDetailsMapper();
  }

  public static final class InstanceHolder {
    public static final RestaurantDetailsMapper_Factory INSTANCE = new RestaurantDetailsMapper_Factory();
  }
}
