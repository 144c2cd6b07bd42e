/*
 * Dagger factory that builds a BasketDiffDataSource from a ConfigurationRepository and a
 * MarketDiscoveryAPIDataStore. The repository is resolved when get runs, but the data store's
 * provider is passed through unresolved. The data source therefore decides when, and how often, to
 * obtain the data store. create only stores both providers.
 */
package com.dorvano.market.data.remote.datasource.basketdiff;

import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.market.api.datastore.MarketDiscoveryAPIDataStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Records a qualifier that Dagger applies to one of the injected dependencies when choosing its
 * binding.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.market.injection.dependencies.MarketAPIDataStore2")
@DaggerGenerated
public final class BasketDiffDataSource_Factory implements Factory<BasketDiffDataSource> {
  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  /**
   * Never resolved by this factory. The provider object itself becomes a constructor argument of
   * the data source.
   */
  public final Provider<MarketDiscoveryAPIDataStore> marketDiscoveryAPIDataStoreProvider;

  public BasketDiffDataSource_Factory(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<MarketDiscoveryAPIDataStore> marketDiscoveryAPIDataStoreProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.marketDiscoveryAPIDataStoreProvider = marketDiscoveryAPIDataStoreProvider;
  }

  @Override
  public BasketDiffDataSource get() {
    // The asymmetry is deliberate in the signature. The first argument is an instance obtained
    // now, and the second is the provider itself, matching the newInstance parameter types.
    return newInstance(configurationRepositoryProvider.get(), marketDiscoveryAPIDataStoreProvider);
  }

  public static BasketDiffDataSource_Factory create(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<MarketDiscoveryAPIDataStore> marketDiscoveryAPIDataStoreProvider) {
    return new BasketDiffDataSource_Factory(configurationRepositoryProvider, marketDiscoveryAPIDataStoreProvider);
  }

  /**
   * Takes the data store as a Provider rather than an instance, so callers outside Dagger must
   * also supply a provider.
   */
  public static BasketDiffDataSource newInstance(
      ConfigurationRepository configurationRepository,
      Provider<MarketDiscoveryAPIDataStore> marketDiscoveryAPIDataStore) {
    return new BasketDiffDataSource(configurationRepository, marketDiscoveryAPIDataStore);
  }
}
