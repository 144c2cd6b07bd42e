/*
 * Supplies RatingUIMapper objects to the dependency graph. create() returns one shared factory,
 * and every get() call delegates to newInstance(), which calls the no-argument constructor, so a
 * new mapper is built each time and none is kept.
 */
package com.dorvano.food.restaurantdetail.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RatingUIMapper_Factory implements Factory<RatingUIMapper> {
  @Override
  public RatingUIMapper get() {
    return newInstance();
  }

  public static RatingUIMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static RatingUIMapper newInstance() {
    return new RatingUIMapper();
  }

  // Owns the single factory instance returned by create(); the factory stores nothing, so sharing
  // it is enough.
  public static final class InstanceHolder {
    public static final RatingUIMapper_Factory INSTANCE = new RatingUIMapper_Factory();

    public static RatingUIMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
