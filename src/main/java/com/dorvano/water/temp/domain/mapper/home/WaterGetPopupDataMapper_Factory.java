/*
 * Supplies WaterGetPopupDataMapper objects, which have no dependencies. create() hands out one
 * shared factory, and each get() builds a fresh mapper.
 */
package com.dorvano.water.temp.domain.mapper.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WaterGetPopupDataMapper_Factory implements Factory<WaterGetPopupDataMapper> {
  @Override
  public WaterGetPopupDataMapper get() {
    return newInstance();
  }

  public static WaterGetPopupDataMapper_Factory create() {
    // Every call returns the same INSTANCE object, so all factories obtained from create() are one
    // and the same.
    return InstanceHolder.getInstance();
  }

  public static WaterGetPopupDataMapper newInstance() {
    // Calls the no-argument constructor directly.
    return new WaterGetPopupDataMapper();
  }

  public static final class InstanceHolder {
    public static final WaterGetPopupDataMapper_Factory INSTANCE = new WaterGetPopupDataMapper_Factory();

    public static WaterGetPopupDataMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
