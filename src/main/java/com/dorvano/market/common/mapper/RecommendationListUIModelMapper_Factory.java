/*
 * Dagger factory that builds a RecommendationListUIModelMapper on top of a ProductUIModelMapper.
 * get resolves the product mapper from its provider and passes it to newInstance, and create just
 * stores the provider for later.
 */
package com.dorvano.market.common.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RecommendationListUIModelMapper_Factory
    implements Factory<RecommendationListUIModelMapper> {
  /**
   * Each get asks this provider again. The ProductUIModelMapper it yields itself needs a
   * BadgeImageUIModelMapper, so one get here can build that chain.
   */
  public final Provider<ProductUIModelMapper> productUIModelMapperProvider;

  public RecommendationListUIModelMapper_Factory(
      Provider<ProductUIModelMapper> productUIModelMapperProvider) {
    this.productUIModelMapperProvider = productUIModelMapperProvider;
  }

  @Override
  public RecommendationListUIModelMapper get() {
    return newInstance(productUIModelMapperProvider.get());
  }

  public static RecommendationListUIModelMapper_Factory create(
      Provider<ProductUIModelMapper> productUIModelMapperProvider) {
    return new RecommendationListUIModelMapper_Factory(productUIModelMapperProvider);
  }

  public static RecommendationListUIModelMapper newInstance(
      ProductUIModelMapper productUIModelMapper) {
    return new RecommendationListUIModelMapper(productUIModelMapper);
  }
}
