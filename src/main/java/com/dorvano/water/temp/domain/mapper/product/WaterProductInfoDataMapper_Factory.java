/*
 * Builds WaterProductInfoDataMapper objects for Dagger from four mappers: category, display type,
 * brand and deposit-carboy badge. The four providers are stored at construction, directly or
 * through create(). get() draws one value from each and passes them to newInstance(), which
 * forwards them to the info mapper's constructor in the same order. As its factory in this package
 * shows, the brand mapper needs two mappers of its own, so its provider may do more work than the
 * other three.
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
public final class WaterProductInfoDataMapper_Factory implements Factory<WaterProductInfoDataMapper> {
  public final Provider<WaterProductCategoryDataMapper> categoryDataMapperProvider;

  public final Provider<WaterProductDisplayTypeDataMapper> displayTypeDataMapperProvider;

  public final Provider<WaterBrandDataMapper> brandDataMapperProvider;

  /**
   * All four fields are final and set only in the constructor, so a factory's providers cannot
   * change after it is built.
   */
  public final Provider<WaterDepositCarboyBadgeDataMapper> depositCarboyBadgeDataMapperProvider;

  public WaterProductInfoDataMapper_Factory(
      Provider<WaterProductCategoryDataMapper> categoryDataMapperProvider,
      Provider<WaterProductDisplayTypeDataMapper> displayTypeDataMapperProvider,
      Provider<WaterBrandDataMapper> brandDataMapperProvider,
      Provider<WaterDepositCarboyBadgeDataMapper> depositCarboyBadgeDataMapperProvider) {
    this.categoryDataMapperProvider = categoryDataMapperProvider;
    this.displayTypeDataMapperProvider = displayTypeDataMapperProvider;
    this.brandDataMapperProvider = brandDataMapperProvider;
    this.depositCarboyBadgeDataMapperProvider = depositCarboyBadgeDataMapperProvider;
  }

  @Override
  public WaterProductInfoDataMapper get() {
    // Providers are called left to right: category, display type, brand, then deposit badge. An
    // exception from any of them ends the build, and the later providers are not called.
    return newInstance(categoryDataMapperProvider.get(), displayTypeDataMapperProvider.get(), brandDataMapperProvider.get(), depositCarboyBadgeDataMapperProvider.get());
  }

  public static WaterProductInfoDataMapper_Factory create(
      Provider<WaterProductCategoryDataMapper> categoryDataMapperProvider,
      Provider<WaterProductDisplayTypeDataMapper> displayTypeDataMapperProvider,
      Provider<WaterBrandDataMapper> brandDataMapperProvider,
      Provider<WaterDepositCarboyBadgeDataMapper> depositCarboyBadgeDataMapperProvider) {
    return new WaterProductInfoDataMapper_Factory(categoryDataMapperProvider, displayTypeDataMapperProvider, brandDataMapperProvider, depositCarboyBadgeDataMapperProvider);
  }

  public static WaterProductInfoDataMapper newInstance(
      WaterProductCategoryDataMapper categoryDataMapper,
      WaterProductDisplayTypeDataMapper displayTypeDataMapper,
      WaterBrandDataMapper brandDataMapper,
      WaterDepositCarboyBadgeDataMapper depositCarboyBadgeDataMapper) {
    // Static, so tests or hand-written wiring can build the info mapper directly from four ready
    // mappers.
    return new WaterProductInfoDataMapper(categoryDataMapper, displayTypeDataMapper, brandDataMapper, depositCarboyBadgeDataMapper);
  }
}
