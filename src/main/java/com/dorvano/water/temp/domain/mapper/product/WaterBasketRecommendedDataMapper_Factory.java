/*
 * Builds WaterBasketRecommendedDataMapper objects for Dagger from a WaterProductDataMapper, a
 * WaterProductUIToBOMapper and a ResourceHelper. Each dependency comes from a provider stored at
 * construction, directly or through create(). get() draws one value from each provider and
 * forwards them to newInstance(), which calls the mapper's constructor with them.
 */
package com.dorvano.water.temp.domain.mapper.product;

import com.dorvano.core.providers.resourceapi.ResourceHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WaterBasketRecommendedDataMapper_Factory implements Factory<WaterBasketRecommendedDataMapper> {
  public final Provider<WaterProductDataMapper> productDataMapperProvider;

  public final Provider<WaterProductUIToBOMapper> productUIToBOMapperProvider;

  public final Provider<ResourceHelper> resourceHelperProvider;

  public WaterBasketRecommendedDataMapper_Factory(
      Provider<WaterProductDataMapper> productDataMapperProvider,
      Provider<WaterProductUIToBOMapper> productUIToBOMapperProvider,
      Provider<ResourceHelper> resourceHelperProvider) {
    this.productDataMapperProvider = productDataMapperProvider;
    this.productUIToBOMapperProvider = productUIToBOMapperProvider;
    this.resourceHelperProvider = resourceHelperProvider;
  }

  @Override
  public WaterBasketRecommendedDataMapper get() {
    // A new WaterBasketRecommendedDataMapper is built on every call, and each provider is asked
    // once per call, in argument order from the product mapper to the resource helper.
    return newInstance(productDataMapperProvider.get(), productUIToBOMapperProvider.get(), resourceHelperProvider.get());
  }

  public static WaterBasketRecommendedDataMapper_Factory create(
      Provider<WaterProductDataMapper> productDataMapperProvider,
      Provider<WaterProductUIToBOMapper> productUIToBOMapperProvider,
      Provider<ResourceHelper> resourceHelperProvider) {
    return new WaterBasketRecommendedDataMapper_Factory(productDataMapperProvider, productUIToBOMapperProvider, resourceHelperProvider);
  }

  public static WaterBasketRecommendedDataMapper newInstance(
      WaterProductDataMapper productDataMapper, WaterProductUIToBOMapper productUIToBOMapper,
      ResourceHelper resourceHelper) {
    // Static, so code that already holds the three dependencies can build the mapper without a
    // factory or any providers.
    return new WaterBasketRecommendedDataMapper(productDataMapper, productUIToBOMapper, resourceHelper);
  }
}
