/*
 * Provides ProductRecommendationsDataSourceImpl objects to Dagger. A Provider of the REST API data
 * store is captured by create() and the constructor. get() resolves that provider and calls
 * newInstance(), which performs the construction. No caching happens here, so each request yields
 * a separate data source.
 */
package com.dorvano.food.network.datasource.productRecommendations;

import com.dorvano.getirfood.data.remote.api.GetirFoodRestAPIDataStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProductRecommendationsDataSourceImpl_Factory implements Factory<ProductRecommendationsDataSourceImpl> {
  // Resolved lazily inside get() rather than stored as a concrete data store.
  public final Provider<GetirFoodRestAPIDataStore> dataStoreProvider;

  public ProductRecommendationsDataSourceImpl_Factory(
      Provider<GetirFoodRestAPIDataStore> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public ProductRecommendationsDataSourceImpl get() {
    // Resolving here rather than in the constructor lets the factory exist before the data store
    // is available.
    return newInstance(dataStoreProvider.get());
  }

  public static ProductRecommendationsDataSourceImpl_Factory create(
      Provider<GetirFoodRestAPIDataStore> dataStoreProvider) {
    return new ProductRecommendationsDataSourceImpl_Factory(dataStoreProvider);
  }

  // Static helper for callers that already hold the data store and need no Provider.
  public static ProductRecommendationsDataSourceImpl newInstance(GetirFoodRestAPIDataStore dataStore) {
    return new ProductRecommendationsDataSourceImpl(dataStore);
  }
}
