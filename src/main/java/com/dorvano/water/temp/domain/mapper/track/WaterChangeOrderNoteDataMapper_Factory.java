/*
 * Supplies WaterChangeOrderNoteDataMapper objects to the dependency graph. The mapper needs no
 * dependencies, so create() hands out one shared factory while each get() constructs a new mapper.
 */
package com.dorvano.water.temp.domain.mapper.track;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WaterChangeOrderNoteDataMapper_Factory implements Factory<WaterChangeOrderNoteDataMapper> {
  @Override
  public WaterChangeOrderNoteDataMapper get() {
    return newInstance();
  }

  public static WaterChangeOrderNoteDataMapper_Factory create() {
    return InstanceHolder.instance();
  }

  public static WaterChangeOrderNoteDataMapper newInstance() {
    return new WaterChangeOrderNoteDataMapper();
  }

  /**
   * Keeps the one factory instance; it is created on first use of this holder, not when the outer
   * class loads.
   */
  public static final class InstanceHolder {
    public static final WaterChangeOrderNoteDataMapper_Factory INSTANCE = new WaterChangeOrderNoteDataMapper_Factory();

    public static WaterChangeOrderNoteDataMapper_Factory instance() {
      return INSTANCE;
    }
  }
}
