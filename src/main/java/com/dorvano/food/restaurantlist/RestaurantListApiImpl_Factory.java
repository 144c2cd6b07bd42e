/*
 * Supplies RestaurantListApiImpl objects, which need no dependencies. create always returns the
 * one shared factory held by InstanceHolder, while get and newInstance build a new
 * RestaurantListApiImpl on every call.
 */
package com.dorvano.food.restaurantlist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RestaurantListApiImpl_Factory implements Factory<RestaurantListApiImpl> {
  @Override
  public RestaurantListApiImpl get() {
    return newInstance();
  }

  public static RestaurantListApiImpl_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static RestaurantListApiImpl newInstance() {
    return new RestaurantListApiImpl();
  }

  /**
   * The nested holder is initialized only on first access, so INSTANCE is built lazily and once by
   * JVM class initialization.
   */
  public static final class InstanceHolder {
    public static final RestaurantListApiImpl_Factory INSTANCE = new RestaurantListApiImpl_Factory();

    public static RestaurantListApiImpl_Factory getInstance() {
      return INSTANCE;
    }
  }
}
