/*
 * Produces RecipeDetailDataSource objects for Dagger. A ConfigurationRepository is fetched from
 * its provider every time get runs, while the MarketDiscoveryAPIDataStore provider is passed
 * straight into the data source, deferring that store's creation to the data source's own calls.
 * The static create and newInstance methods let the factory and the data source be built without
 * going through an instance.
 */
package com.dorvano.market.data.remote.datasource.recipe;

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
public final class RecipeDetailDataSource_Factory implements Factory<RecipeDetailDataSource> {
  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  // Forwarded rather than resolved, so the discovery store's lifetime is governed by how the data
  // source uses this provider.
  public final Provider<MarketDiscoveryAPIDataStore> discoveryDataStoreProvider;

  public RecipeDetailDataSource_Factory(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<MarketDiscoveryAPIDataStore> discoveryDataStoreProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.discoveryDataStoreProvider = discoveryDataStoreProvider;
  }

  @Override
  public RecipeDetailDataSource get() {
    // Each call yields a new data source because newInstance always runs a constructor.
    return newInstance(configurationRepositoryProvider.get(), discoveryDataStoreProvider);
  }

  public static RecipeDetailDataSource_Factory create(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<MarketDiscoveryAPIDataStore> discoveryDataStoreProvider) {
    return new RecipeDetailDataSource_Factory(
        configurationRepositoryProvider, discoveryDataStoreProvider);
  }

  // Ordering matches the data source constructor; swapping arguments would not compile, since the
  // types differ.
  public static RecipeDetailDataSource newInstance(
      ConfigurationRepository configurationRepository,
      Provider<MarketDiscoveryAPIDataStore> discoveryDataStoreProvider) {
    return new RecipeDetailDataSource(configurationRepository, discoveryDataStoreProvider);
  }
}
