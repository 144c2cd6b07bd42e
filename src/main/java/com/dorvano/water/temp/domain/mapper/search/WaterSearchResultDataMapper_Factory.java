/*
 * Produces WaterSearchResultDataMapper objects for Dagger, each built from a vendor info mapper
 * and a product mapper. The two providers are stored at construction. get pulls one instance from
 * each, and newInstance passes them, vendor info first, to the mapper's constructor.
 */
package com.dorvano.water.temp.domain.mapper.search;

import com.dorvano.water.temp.domain.mapper.product.WaterProductDataMapper;
import com.dorvano.water.temp.domain.mapper.product.WaterVendorInfoDataMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WaterSearchResultDataMapper_Factory implements Factory<WaterSearchResultDataMapper> {
  public final Provider<WaterVendorInfoDataMapper> vendorInfoMapperProvider;

  public final Provider<WaterProductDataMapper> productMapperProvider;

  public WaterSearchResultDataMapper_Factory(
      Provider<WaterVendorInfoDataMapper> vendorInfoMapperProvider,
      Provider<WaterProductDataMapper> productMapperProvider) {
    this.vendorInfoMapperProvider = vendorInfoMapperProvider;
    this.productMapperProvider = productMapperProvider;
  }

  @Override
  public WaterSearchResultDataMapper get() {
    // Both dependencies are fetched anew on each call, so each returned mapper gets whatever the
    // providers hand out at that moment.
    return newInstance(vendorInfoMapperProvider.get(), productMapperProvider.get());
  }

  public static WaterSearchResultDataMapper_Factory create(
      Provider<WaterVendorInfoDataMapper> vendorInfoMapperProvider,
      Provider<WaterProductDataMapper> productMapperProvider) {
    return new WaterSearchResultDataMapper_Factory(vendorInfoMapperProvider, productMapperProvider);
  }

  /**
   * Parameter order mirrors the constructor's; together with create, this lets callers build
   * either the factory or the mapper without Dagger.
   */
  public static WaterSearchResultDataMapper newInstance(
      WaterVendorInfoDataMapper vendorInfoMapper, WaterProductDataMapper productMapper) {
    return new WaterSearchResultDataMapper(vendorInfoMapper, productMapper);
  }
}
