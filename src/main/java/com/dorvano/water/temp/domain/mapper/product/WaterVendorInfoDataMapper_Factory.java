/*
 * Builds WaterVendorInfoDataMapper objects for Dagger from four mappers: brand, brand-additional,
 * vendor rating score and scheduled walkthrough. The constructor or create() stores a provider for
 * each. get() draws one value from every provider and hands them to newInstance(), which calls the
 * vendor mapper's constructor in the same order. If the brand provider is a
 * WaterBrandDataMapper_Factory, a single get() here also builds that mapper's badge and
 * scheduled-info dependencies.
 */
package com.dorvano.water.temp.domain.mapper.product;

import com.dorvano.water.temp.domain.mapper.productdetail.WaterBrandAdditionalDataMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WaterVendorInfoDataMapper_Factory implements Factory<WaterVendorInfoDataMapper> {
  public final Provider<WaterBrandDataMapper> brandDataMapperProvider;

  /**
   * Its type, WaterBrandAdditionalDataMapper, belongs to the productdetail package, so it is the
   * one dependency imported from outside this package.
   */
  public final Provider<WaterBrandAdditionalDataMapper> brandAdditionalDataMapperProvider;

  public final Provider<WaterVendorRatingScoreDataMapper> vendorRatingScoreDataMapperProvider;

  public final Provider<WaterScheduledWalkthroughMapper> scheduledWalkthroughMapperProvider;

  public WaterVendorInfoDataMapper_Factory(Provider<WaterBrandDataMapper> brandDataMapperProvider,
      Provider<WaterBrandAdditionalDataMapper> brandAdditionalDataMapperProvider,
      Provider<WaterVendorRatingScoreDataMapper> vendorRatingScoreDataMapperProvider,
      Provider<WaterScheduledWalkthroughMapper> scheduledWalkthroughMapperProvider) {
    this.brandDataMapperProvider = brandDataMapperProvider;
    this.brandAdditionalDataMapperProvider = brandAdditionalDataMapperProvider;
    this.vendorRatingScoreDataMapperProvider = vendorRatingScoreDataMapperProvider;
    // The constructor only stores the four providers and calls none of them, so building the
    // factory creates no mappers.
    this.scheduledWalkthroughMapperProvider = scheduledWalkthroughMapperProvider;
  }

  @Override
  public WaterVendorInfoDataMapper get() {
    // Providers are asked left to right: brand, brand-additional, rating score, then walkthrough.
    // Each is asked once per call, and a throwing provider stops the build before the later ones
    // run.
    return newInstance(brandDataMapperProvider.get(), brandAdditionalDataMapperProvider.get(), vendorRatingScoreDataMapperProvider.get(), scheduledWalkthroughMapperProvider.get());
  }

  public static WaterVendorInfoDataMapper_Factory create(
      Provider<WaterBrandDataMapper> brandDataMapperProvider,
      Provider<WaterBrandAdditionalDataMapper> brandAdditionalDataMapperProvider,
      Provider<WaterVendorRatingScoreDataMapper> vendorRatingScoreDataMapperProvider,
      Provider<WaterScheduledWalkthroughMapper> scheduledWalkthroughMapperProvider) {
    return new WaterVendorInfoDataMapper_Factory(brandDataMapperProvider, brandAdditionalDataMapperProvider, vendorRatingScoreDataMapperProvider, scheduledWalkthroughMapperProvider);
  }

  public static WaterVendorInfoDataMapper newInstance(WaterBrandDataMapper brandDataMapper,
      WaterBrandAdditionalDataMapper brandAdditionalDataMapper,
      WaterVendorRatingScoreDataMapper vendorRatingScoreDataMapper,
      WaterScheduledWalkthroughMapper scheduledWalkthroughMapper) {
    // Static, so callers holding all four mappers can build a vendor mapper without going through
    // providers.
    return new WaterVendorInfoDataMapper(brandDataMapper, brandAdditionalDataMapper, vendorRatingScoreDataMapper, scheduledWalkthroughMapper);
  }
}
