/*
 * Builds WaterBrandDataMapper objects for Dagger from a WaterBrandProductBadgeDataMapper and a
 * WaterScheduledInfoMapper. Both come from providers that the constructor or create() stores.
 * get() takes one value from each provider and passes them to newInstance(), which calls the brand
 * mapper's constructor.
 */
package com.dorvano.water.temp.domain.mapper.product;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WaterBrandDataMapper_Factory implements Factory<WaterBrandDataMapper> {
  public final Provider<WaterBrandProductBadgeDataMapper> brandProductBadgeDataMapperProvider;

  public final Provider<WaterScheduledInfoMapper> scheduledInfoMapperProvider;

  public WaterBrandDataMapper_Factory(
      Provider<WaterBrandProductBadgeDataMapper> brandProductBadgeDataMapperProvider,
      Provider<WaterScheduledInfoMapper> scheduledInfoMapperProvider) {
    this.brandProductBadgeDataMapperProvider = brandProductBadgeDataMapperProvider;
    this.scheduledInfoMapperProvider = scheduledInfoMapperProvider;
  }

  @Override
  public WaterBrandDataMapper get() {
    // The badge provider is called before the scheduled-info provider, matching the constructor's
    // parameter order. The two parameters have distinct types, so passing them in swapped order
    // would not compile.
    return newInstance(brandProductBadgeDataMapperProvider.get(), scheduledInfoMapperProvider.get());
  }

  public static WaterBrandDataMapper_Factory create(
      Provider<WaterBrandProductBadgeDataMapper> brandProductBadgeDataMapperProvider,
      Provider<WaterScheduledInfoMapper> scheduledInfoMapperProvider) {
    return new WaterBrandDataMapper_Factory(brandProductBadgeDataMapperProvider, scheduledInfoMapperProvider);
  }

  public static WaterBrandDataMapper newInstance(
      WaterBrandProductBadgeDataMapper brandProductBadgeDataMapper,
      WaterScheduledInfoMapper scheduledInfoMapper) {
    return new WaterBrandDataMapper(brandProductBadgeDataMapper, scheduledInfoMapper);
  }
}
