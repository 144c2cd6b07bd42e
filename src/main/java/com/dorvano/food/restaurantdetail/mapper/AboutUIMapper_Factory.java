/*
 * Supplies AboutUIMapper objects to the dependency graph through a factory that has no state of
 * its own. create() returns one shared factory, and each get() call delegates to newInstance(),
 * which builds a new mapper with the no-argument constructor, so no mapper is cached.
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
public final class AboutUIMapper_Factory implements Factory<AboutUIMapper> {
  @Override
  public AboutUIMapper get() {
    return newInstance();
  }

  public static AboutUIMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static AboutUIMapper newInstance() {
    return new AboutUIMapper();
  }

  // Holds the one factory instance; the factory has no fields, so this single object serves every
  // caller of create().
  public static final class InstanceHolder {
    public static final AboutUIMapper_Factory INSTANCE = new AboutUIMapper_Factory();

    public static AboutUIMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
