/*
 * Builds GetBasketDiffSummaryDataSource objects for Dagger with both dependencies resolved
 * eagerly. get calls the MarketDiscoveryAPIDataStore provider and then the ConfigurationRepository
 * provider, and passes the two instances to the constructor, so the data source holds concrete
 * objects rather than providers. The parameter order here is discovery store first, then
 * repository, which is the reverse of the factories that defer the discovery store.
 */
package com.dorvano.market.data.remote.datasource.search;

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
public final class GetBasketDiffSummaryDataSource_Factory implements Factory<GetBasketDiffSummaryDataSource> {
  // Invoked on each get, not forwarded as a Provider.
  public final Provider<MarketDiscoveryAPIDataStore> discoveryDataStoreProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public GetBasketDiffSummaryDataSource_Factory(
      Provider<MarketDiscoveryAPIDataStore> discoveryDataStoreProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.discoveryDataStoreProvider = discoveryDataStoreProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public GetBasketDiffSummaryDataSource get() {
    // Java evaluates arguments left to right, so the discovery store is obtained before the
    // repository; if the first lookup throws, the repository provider is never called.
    return newInstance(discoveryDataStoreProvider.get(), configurationRepositoryProvider.get());
  }

  public static GetBasketDiffSummaryDataSource_Factory create(
      Provider<MarketDiscoveryAPIDataStore> discoveryDataStoreProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new GetBasketDiffSummaryDataSource_Factory(discoveryDataStoreProvider, configurationRepositoryProvider);
  }

  // Both values must already be resolved; argument order is discovery store, then repository.
  public static GetBasketDiffSummaryDataSource newInstance(
      MarketDiscoveryAPIDataStore discoveryDataStore,
      ConfigurationRepository configurationRepository) {
    return new GetBasketDiffSummaryDataSource(discoveryDataStore, configurationRepository);
  }
}
