/*
 * Lets Dagger build RecipesDataSource instances from two providers kept in fields. get asks the
 * ConfigurationRepository provider for an instance and passes the MarketDiscoveryAPIDataStore
 * provider along without calling it, so the repository is fixed at construction while the
 * discovery store is fetched on demand by the data source. create wraps the providers; newInstance
 * does the actual construction.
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
public final class RecipesDataSource_Factory implements Factory<RecipesDataSource> {
  // Called exactly once for each data source built by get.
  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<MarketDiscoveryAPIDataStore> discoveryDataStoreProvider;

  public RecipesDataSource_Factory(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<MarketDiscoveryAPIDataStore> discoveryDataStoreProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.discoveryDataStoreProvider = discoveryDataStoreProvider;
  }

  @Override
  public RecipesDataSource get() {
    // Any failure inside the repository provider aborts this call before the data source exists.
    return newInstance(configurationRepositoryProvider.get(), discoveryDataStoreProvider);
  }

  public static RecipesDataSource_Factory create(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<MarketDiscoveryAPIDataStore> discoveryDataStoreProvider) {
    return new RecipesDataSource_Factory(
        configurationRepositoryProvider, discoveryDataStoreProvider);
  }

  // Callers supply a ready repository and a provider, not a store.
  public static RecipesDataSource newInstance(ConfigurationRepository configurationRepository,
      Provider<MarketDiscoveryAPIDataStore> discoveryDataStoreProvider) {
    return new RecipesDataSource(configurationRepository, discoveryDataStoreProvider);
  }
}
