/*
 * Creates RouteInfoStore objects through the no-argument constructor. The factory itself is one
 * shared object held in InstanceHolder.
 */
package com.dorvano.getirmoov.feature.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The Singleton scope is only recorded as metadata here. get() still makes a new store on every
 * call, so sharing one store depends on the component caching it.
 */
@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RouteInfoStore_Factory implements Factory<RouteInfoStore> {
  @Override
  public RouteInfoStore get() {
    return newInstance();
  }

  public static RouteInfoStore_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static RouteInfoStore newInstance() {
    return new RouteInfoStore();
  }

  public static final class InstanceHolder {
    public static final RouteInfoStore_Factory INSTANCE = new RouteInfoStore_Factory();

    public static RouteInfoStore_Factory getInstance() {
      return INSTANCE;
    }
  }
}
