/*
 * Supplies the product-recommendations repository to Dagger from a
 * ProductRecommendationsDataSource provider: create wraps the provider, and get resolves it and
 * forwards the data source to newInstance, which runs the repository constructor.
 */
package com.dorvano.food.repository;

import com.dorvano.food.network.datasource.productRecommendations.ProductRecommendationsDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetirProductRecommendationsRepositoryImpl_Factory implements Factory<GetirProductRecommendationsRepositoryImpl> {
  public final Provider<ProductRecommendationsDataSource> productRecommendationsDataSourceProvider;

  public GetirProductRecommendationsRepositoryImpl_Factory(
      Provider<ProductRecommendationsDataSource> productRecommendationsDataSourceProvider) {
    this.productRecommendationsDataSourceProvider = productRecommendationsDataSourceProvider;
  }

  /**
   * Every call yields a separate repository; the factory holds only the provider, so repeated
   * calls share a data source only if that provider returns the same one.
   */
  @Override
  public GetirProductRecommendationsRepositoryImpl get() {
    return newInstance(productRecommendationsDataSourceProvider.get());
  }

  public static GetirProductRecommendationsRepositoryImpl_Factory create(
      Provider<ProductRecommendationsDataSource> productRecommendationsDataSourceProvider) {
    return new GetirProductRecommendationsRepositoryImpl_Factory(productRecommendationsDataSourceProvider);
  }

  /**
   * Callable without a factory when the data source is already at hand; get uses it too.
   */
  public static GetirProductRecommendationsRepositoryImpl newInstance(
      ProductRecommendationsDataSource productRecommendationsDataSource) {
    return new GetirProductRecommendationsRepositoryImpl(productRecommendationsDataSource);
  }
}
