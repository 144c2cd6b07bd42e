/*
 * Gives Dagger a way to build FreshProductWeightPickerOptionsDataSource. The factory holds two
 * providers. get resolves the ConfigurationRepository immediately but passes the
 * MarketDiscoveryAPIDataStore provider through untouched, leaving that lookup to the data source.
 * newInstance takes the already resolved repository, so code outside this factory can construct
 * the data source with the same split between eager and deferred arguments.
 */
package com.dorvano.market.data.remote.datasource.freshpicker;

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
public final class FreshProductWeightPickerOptionsDataSource_Factory implements Factory<FreshProductWeightPickerOptionsDataSource> {
  // Resolved anew on each get; the factory caches nothing between calls.
  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<MarketDiscoveryAPIDataStore> discoveryDataStoreProvider;

  public FreshProductWeightPickerOptionsDataSource_Factory(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<MarketDiscoveryAPIDataStore> discoveryDataStoreProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.discoveryDataStoreProvider = discoveryDataStoreProvider;
  }

  @Override
  public FreshProductWeightPickerOptionsDataSource get() {
    // The arguments follow the data source constructor: the resolved repository first, then the
    // discovery provider.
    return newInstance(configurationRepositoryProvider.get(), discoveryDataStoreProvider);
  }

  public static FreshProductWeightPickerOptionsDataSource_Factory create(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<MarketDiscoveryAPIDataStore> discoveryDataStoreProvider) {
    return new FreshProductWeightPickerOptionsDataSource_Factory(
        configurationRepositoryProvider, discoveryDataStoreProvider);
  }

  // Does not touch the provider it receives, so a provider that would fail is not noticed here.
  public static FreshProductWeightPickerOptionsDataSource newInstance(
      ConfigurationRepository configurationRepository,
      Provider<MarketDiscoveryAPIDataStore> discoveryDataStoreProvider) {
    return new FreshProductWeightPickerOptionsDataSource(configurationRepository, discoveryDataStoreProvider);
  }
}
