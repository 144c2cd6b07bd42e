/*
 * Supplies AdditionalInfoUIMapper objects to the dependency graph. create() hands out a single
 * shared factory, and each get() call goes through newInstance() to construct a fresh mapper with
 * no arguments, so two get() calls never return the same mapper.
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
public final class AdditionalInfoUIMapper_Factory implements Factory<AdditionalInfoUIMapper> {
  @Override
  public AdditionalInfoUIMapper get() {
    return newInstance();
  }

  public static AdditionalInfoUIMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static AdditionalInfoUIMapper newInstance() {
    return new AdditionalInfoUIMapper();
  }

  // Keeps the lone factory object that create() returns, which is enough because the factory
  // carries no per-call state.
  public static final class InstanceHolder {
    public static final AdditionalInfoUIMapper_Factory INSTANCE = new AdditionalInfoUIMapper_Factory();

    public static AdditionalInfoUIMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
