/*
 * Produces WaterValueItemMapper objects, which take no dependencies. create hands out the single
 * stateless factory kept in InstanceHolder, while get and newInstance build a new mapper on each
 * call.
 */
package com.dorvano.water.features.carboyinfo.domain.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WaterValueItemMapper_Factory implements Factory<WaterValueItemMapper> {
  @Override
  public WaterValueItemMapper get() {
    return newInstance();
  }

  public static WaterValueItemMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static WaterValueItemMapper newInstance() {
    return new WaterValueItemMapper();
  }

  /**
   * Java creates INSTANCE when this holder class is first used, which happens through create.
   */
  public static final class InstanceHolder {
    public static final WaterValueItemMapper_Factory INSTANCE = new WaterValueItemMapper_Factory();

    public static WaterValueItemMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
