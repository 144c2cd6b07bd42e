/*
 * Supplies WaterHomePageDataMapper objects, which depend on three other mappers: brand sort info,
 * vendor rating score and product. The factory holds one provider for each, and get() resolves all
 * three and hands them to newInstance, which calls the constructor in that same order. create()
 * and the constructor only store the providers, so none of the dependencies is built until get()
 * runs.
 */
package com.dorvano.water.temp.domain.mapper.home;

import com.dorvano.water.temp.domain.mapper.info.WaterBrandSortInfoDataMapper;
import com.dorvano.water.temp.domain.mapper.product.WaterProductDataMapper;
import com.dorvano.water.temp.domain.mapper.product.WaterVendorRatingScoreDataMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WaterHomePageDataMapper_Factory implements Factory<WaterHomePageDataMapper> {
  public final Provider<WaterBrandSortInfoDataMapper> brandSortInfoDataMapperProvider;

  public final Provider<WaterVendorRatingScoreDataMapper> vendorRatingScoreDataMapperProvider;

  public final Provider<WaterProductDataMapper> productDataMapperProvider;

  public WaterHomePageDataMapper_Factory(
      Provider<WaterBrandSortInfoDataMapper> brandSortInfoDataMapperProvider,
      Provider<WaterVendorRatingScoreDataMapper> vendorRatingScoreDataMapperProvider,
      Provider<WaterProductDataMapper> productDataMapperProvider) {
    this.brandSortInfoDataMapperProvider = brandSortInfoDataMapperProvider;
    this.vendorRatingScoreDataMapperProvider = vendorRatingScoreDataMapperProvider;
    this.productDataMapperProvider = productDataMapperProvider;
  }

  @Override
  public WaterHomePageDataMapper get() {
    // Providers are resolved left to right, brand sort info first. Each get() builds a new home
    // page mapper from whatever the three providers return at that moment.
    return newInstance(brandSortInfoDataMapperProvider.get(), vendorRatingScoreDataMapperProvider.get(), productDataMapperProvider.get());
  }

  public static WaterHomePageDataMapper_Factory create(
      Provider<WaterBrandSortInfoDataMapper> brandSortInfoDataMapperProvider,
      Provider<WaterVendorRatingScoreDataMapper> vendorRatingScoreDataMapperProvider,
      Provider<WaterProductDataMapper> productDataMapperProvider) {
    return new WaterHomePageDataMapper_Factory(brandSortInfoDataMapperProvider, vendorRatingScoreDataMapperProvider, productDataMapperProvider);
  }

  /**
   * Argument order must match the constructor's: brand sort info, then vendor rating score, then
   * product.
   */
  public static WaterHomePageDataMapper newInstance(
      WaterBrandSortInfoDataMapper brandSortInfoDataMapper,
      WaterVendorRatingScoreDataMapper vendorRatingScoreDataMapper,
      WaterProductDataMapper productDataMapper) {
    return new WaterHomePageDataMapper(brandSortInfoDataMapper, vendorRatingScoreDataMapper, productDataMapper);
  }
}
