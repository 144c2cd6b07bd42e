/*
 * Builds RecommendationDataSource objects for Dagger from two stored providers. On each get, the
 * ConfigurationRepository is resolved at once and passed as an instance, while the
 * MarketDiscoveryAPIDataStore provider is passed on unresolved, so the data source decides when to
 * fetch that store. create and the constructor only keep references; nothing is looked up until
 * get runs.
 */
package com.dorvano.market.data.remote.datasource.dbl;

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
public final class RecommendationDataSource_Factory implements Factory<RecommendationDataSource> {
  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  // Kept as a Provider and forwarded unchanged, so building a data source never creates a
  // discovery data store by itself.
  public final Provider<MarketDiscoveryAPIDataStore> discoveryDataStoreProvider;

  public RecommendationDataSource_Factory(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<MarketDiscoveryAPIDataStore> discoveryDataStoreProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.discoveryDataStoreProvider = discoveryDataStoreProvider;
  }

  @Override
  public RecommendationDataSource get() {
    // The repository lookup happens here on every call, and an exception from that provider
    // surfaces before any data source is constructed.
    return newInstance(configurationRepositoryProvider.get(), discoveryDataStoreProvider);
  }

  public static RecommendationDataSource_Factory create(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<MarketDiscoveryAPIDataStore> discoveryDataStoreProvider) {
    return new RecommendationDataSource_Factory(
        configurationRepositoryProvider, discoveryDataStoreProvider);
  }

  // Static path for callers that already hold a repository instance but still want the discovery
  // store deferred.
  public static RecommendationDataSource newInstance(
      ConfigurationRepository configurationRepository,
      Provider<MarketDiscoveryAPIDataStore> discoveryDataStoreProvider) {
    return new RecommendationDataSource(configurationRepository, discoveryDataStoreProvider);
  }
}
