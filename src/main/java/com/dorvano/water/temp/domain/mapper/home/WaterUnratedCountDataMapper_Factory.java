/*
 * Supplies WaterUnratedCountDataMapper objects, which have no dependencies. create() returns the
 * single factory kept in InstanceHolder, and get() constructs a new mapper on each call rather
 * than caching one.
 */
package com.dorvano.water.temp.domain.mapper.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WaterUnratedCountDataMapper_Factory implements Factory<WaterUnratedCountDataMapper> {
  @Override
  public WaterUnratedCountDataMapper get() {
    return newInstance();
  }

  public static WaterUnratedCountDataMapper_Factory create() {
    // The factory holds no state, so one instance can serve all callers; only the mappers it
    // returns differ.
    return InstanceHolder.getInstance();
  }

  public static WaterUnratedCountDataMapper newInstance() {
    return new WaterUnratedCountDataMapper();
  }

  public static final class InstanceHolder {
    public static final WaterUnratedCountDataMapper_Factory INSTANCE = new WaterUnratedCountDataMapper_Factory();

    public static WaterUnratedCountDataMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
