/*
 * Builds RecommendationAddProductsDataSource objects when Dagger needs one. The factory keeps a
 * ConfigurationRepository provider and a MarketDiscoveryAPIDataStore provider; on get it resolves
 * only the first and forwards the second, so the data source receives a concrete repository and a
 * handle it can use to obtain the discovery store later. create builds the factory, and
 * newInstance performs construction from a resolved repository plus that handle.
 */
package com.dorvano.market.data.remote.datasource.recommended;

import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.market.api.datastore.MarketDiscoveryAPIDataStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata({
    "com.dorvano.market.injection.dependencies.MarketAPIDataStore2"
})
public final class RecommendationAddProductsDataSource_Factory implements Factory<RecommendationAddProductsDataSource> {
  // Queried on every get, never at factory construction.
  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  // The data source gets this Provider object itself, so lookups through it happen on the data
  // source's schedule, not this factory's.
  public final Provider<MarketDiscoveryAPIDataStore> discoveryDataStoreProvider;

  public RecommendationAddProductsDataSource_Factory(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<MarketDiscoveryAPIDataStore> discoveryDataStoreProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.discoveryDataStoreProvider = discoveryDataStoreProvider;
  }

  @Override
  public RecommendationAddProductsDataSource get() {
    // Each call constructs a new data source; no instance is retained.
    return newInstance(configurationRepositoryProvider.get(), discoveryDataStoreProvider);
  }

  public static RecommendationAddProductsDataSource_Factory create(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<MarketDiscoveryAPIDataStore> discoveryDataStoreProvider) {
    return new RecommendationAddProductsDataSource_Factory(
        configurationRepositoryProvider, discoveryDataStoreProvider);
  }

  public static RecommendationAddProductsDataSource newInstance(
      ConfigurationRepository configurationRepository,
      Provider<MarketDiscoveryAPIDataStore> discoveryDataStoreProvider) {
    return new RecommendationAddProductsDataSource(configurationRepository, discoveryDataStoreProvider);
  }
}
