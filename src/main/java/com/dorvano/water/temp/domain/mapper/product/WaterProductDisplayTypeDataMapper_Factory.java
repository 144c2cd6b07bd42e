/*
 * Supplies WaterProductDisplayTypeDataMapper objects to Dagger. The mapper takes no dependencies,
 * so one shared factory with no fields hands out a new mapper on each get() call.
 */
package com.dorvano.water.temp.domain.mapper.product;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WaterProductDisplayTypeDataMapper_Factory implements Factory<WaterProductDisplayTypeDataMapper> {
  @Override
  public WaterProductDisplayTypeDataMapper get() {
    return newInstance();
  }

  public static WaterProductDisplayTypeDataMapper_Factory create() {
    // The factory comes from InstanceHolder and is created on the first call, so every caller gets
    // the same object.
    return InstanceHolder.INSTANCE;
  }

  public static WaterProductDisplayTypeDataMapper newInstance() {
    return new WaterProductDisplayTypeDataMapper();
  }

  public static final class InstanceHolder {
    public static final WaterProductDisplayTypeDataMapper_Factory INSTANCE = new WaterProductDisplayTypeDataMapper_Factory();
  }
}
