/*
 * Supplies WaterBrandProductBadgeDataMapper objects to Dagger. The mapper takes no dependencies,
 * so one factory instance with no fields is shared, and each get() call returns a newly
 * constructed mapper.
 */
package com.dorvano.water.temp.domain.mapper.product;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WaterBrandProductBadgeDataMapper_Factory implements Factory<WaterBrandProductBadgeDataMapper> {
  @Override
  public WaterBrandProductBadgeDataMapper get() {
    return newInstance();
  }

  public static WaterBrandProductBadgeDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WaterBrandProductBadgeDataMapper newInstance() {
    return new WaterBrandProductBadgeDataMapper();
  }

  public static final class InstanceHolder {
    /**
     * Created on first access to InstanceHolder, then returned by every later create() call.
     */
    public static final WaterBrandProductBadgeDataMapper_Factory INSTANCE = new WaterBrandProductBadgeDataMapper_Factory();
  }
}
