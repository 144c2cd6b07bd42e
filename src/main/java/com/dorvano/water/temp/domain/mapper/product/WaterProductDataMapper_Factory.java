/*
 * Builds WaterProductDataMapper objects for Dagger from a WaterSalesInformationDataMapper and a
 * WaterProductInfoDataMapper. The constructor or create() stores a provider for each. get() draws
 * one value from both providers and passes them to newInstance(), which calls the product mapper's
 * constructor with them.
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
public final class WaterProductDataMapper_Factory implements Factory<WaterProductDataMapper> {
  public final Provider<WaterSalesInformationDataMapper> salesInformationDataMapperProvider;

  public final Provider<WaterProductInfoDataMapper> productInfoDataMapperProvider;

  public WaterProductDataMapper_Factory(
      Provider<WaterSalesInformationDataMapper> salesInformationDataMapperProvider,
      Provider<WaterProductInfoDataMapper> productInfoDataMapperProvider) {
    this.salesInformationDataMapperProvider = salesInformationDataMapperProvider;
    this.productInfoDataMapperProvider = productInfoDataMapperProvider;
  }

  @Override
  public WaterProductDataMapper get() {
    // The sales-information provider is asked first. If the second provider is a
    // WaterProductInfoDataMapper_Factory, this one call also pulls from that factory's four
    // providers.
    return newInstance(salesInformationDataMapperProvider.get(), productInfoDataMapperProvider.get());
  }

  public static WaterProductDataMapper_Factory create(
      Provider<WaterSalesInformationDataMapper> salesInformationDataMapperProvider,
      Provider<WaterProductInfoDataMapper> productInfoDataMapperProvider) {
    return new WaterProductDataMapper_Factory(salesInformationDataMapperProvider, productInfoDataMapperProvider);
  }

  public static WaterProductDataMapper newInstance(
      WaterSalesInformationDataMapper salesInformationDataMapper,
      WaterProductInfoDataMapper productInfoDataMapper) {
    return new WaterProductDataMapper(salesInformationDataMapper, productInfoDataMapper);
  }
}
