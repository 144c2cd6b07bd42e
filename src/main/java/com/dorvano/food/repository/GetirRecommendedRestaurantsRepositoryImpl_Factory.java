/*
 * Creates the recommended-restaurants repository for Dagger from a
 * RecommendedRestaurantsDataSource provider; create wraps that provider, and get resolves it per
 * request and passes the result to newInstance, which invokes the repository constructor.
 */
package com.dorvano.food.repository;

import com.dorvano.food.network.datasource.recommendedRestaurants.RecommendedRestaurantsDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetirRecommendedRestaurantsRepositoryImpl_Factory implements Factory<GetirRecommendedRestaurantsRepositoryImpl> {
  public final Provider<RecommendedRestaurantsDataSource> recommendedRestaurantsDataSourceProvider;

  public GetirRecommendedRestaurantsRepositoryImpl_Factory(
      Provider<RecommendedRestaurantsDataSource> recommendedRestaurantsDataSourceProvider) {
    this.recommendedRestaurantsDataSourceProvider = recommendedRestaurantsDataSourceProvider;
  }

  /**
   * Builds a new repository on each call rather than returning a kept instance; lifetime is
   * decided by the provider and the component around this factory.
   */
  @Override
  public GetirRecommendedRestaurantsRepositoryImpl get() {
    return newInstance(recommendedRestaurantsDataSourceProvider.get());
  }

  public static GetirRecommendedRestaurantsRepositoryImpl_Factory create(
      Provider<RecommendedRestaurantsDataSource> recommendedRestaurantsDataSourceProvider) {
    return new GetirRecommendedRestaurantsRepositoryImpl_Factory(recommendedRestaurantsDataSourceProvider);
  }

  /**
   * Shared construction path for get and for direct callers holding a data source.
   */
  public static GetirRecommendedRestaurantsRepositoryImpl newInstance(
      RecommendedRestaurantsDataSource recommendedRestaurantsDataSource) {
    return new GetirRecommendedRestaurantsRepositoryImpl(recommendedRestaurantsDataSource);
  }
}
