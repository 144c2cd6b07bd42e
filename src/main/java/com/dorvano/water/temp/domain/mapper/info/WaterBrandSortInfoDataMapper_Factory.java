/*
 * Supplies WaterBrandSortInfoDataMapper objects, one of the three dependencies that
 * WaterHomePageDataMapper_Factory resolves. The mapper needs nothing injected, so the factory is a
 * single stateless shared instance.
 */
package com.dorvano.water.temp.domain.mapper.info;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WaterBrandSortInfoDataMapper_Factory implements Factory<WaterBrandSortInfoDataMapper> {
  @Override
  public WaterBrandSortInfoDataMapper get() {
    // No caching here: two get() calls yield two distinct WaterBrandSortInfoDataMapper objects.
    return newInstance();
  }

  public static WaterBrandSortInfoDataMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static WaterBrandSortInfoDataMapper newInstance() {
    return new WaterBrandSortInfoDataMapper();
  }

  public static final class InstanceHolder {
    public static final WaterBrandSortInfoDataMapper_Factory INSTANCE = new WaterBrandSortInfoDataMapper_Factory();

    public static WaterBrandSortInfoDataMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
