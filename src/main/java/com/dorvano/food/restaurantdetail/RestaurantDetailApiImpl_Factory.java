/*
 * Supplies RestaurantDetailApiImpl objects through one shared factory that needs no dependencies.
 */
package com.dorvano.food.restaurantdetail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RestaurantDetailApiImpl_Factory implements Factory<RestaurantDetailApiImpl> {
  @Override
  public RestaurantDetailApiImpl get() {
    // Builds a new object on every call; no instance is cached.
    return newInstance();
  }

  public static RestaurantDetailApiImpl_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static RestaurantDetailApiImpl newInstance() {
    return new RestaurantDetailApiImpl();
  }

  // The nested holder delays creating INSTANCE until create() first touches it, through the JVM's
  // lazy class initialization.
  public static final class InstanceHolder {
    public static final RestaurantDetailApiImpl_Factory INSTANCE = new RestaurantDetailApiImpl_Factory();

    public static RestaurantDetailApiImpl_Factory getInstance() {
      return INSTANCE;
    }
  }
}
