/*
 * Supplies WaterScheduledInfoMapper objects to Dagger through one shared factory with no fields.
 * WaterBasketScheduledInfoMapper_Factory and WaterBrandDataMapper_Factory take these mappers
 * through their providers.
 */
package com.dorvano.water.temp.domain.mapper.product;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WaterScheduledInfoMapper_Factory implements Factory<WaterScheduledInfoMapper> {
  @Override
  public WaterScheduledInfoMapper get() {
    // Each call returns a new mapper, not a cached one.
    return newInstance();
  }

  public static WaterScheduledInfoMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WaterScheduledInfoMapper newInstance() {
    return new WaterScheduledInfoMapper();
  }

  public static final class InstanceHolder {
    public static final WaterScheduledInfoMapper_Factory INSTANCE = new WaterScheduledInfoMapper_Factory();
  }
}
