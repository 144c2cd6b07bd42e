/*
 * Creates RecipeAddProductsDataSource instances on Dagger's request. Two providers are stored at
 * construction. Each get pulls a ConfigurationRepository out of one and hands over the other, the
 * MarketDiscoveryAPIDataStore provider, as is, so the discovery store is obtained later by the
 * data source, if at all. create is the static entry that builds the factory from the two
 * providers.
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
public final class RecipeAddProductsDataSource_Factory implements Factory<RecipeAddProductsDataSource> {
  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<MarketDiscoveryAPIDataStore> discoveryDataStoreProvider;

  // Only stores both references; no lookups happen here.
  public RecipeAddProductsDataSource_Factory(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<MarketDiscoveryAPIDataStore> discoveryDataStoreProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.discoveryDataStoreProvider = discoveryDataStoreProvider;
  }

  @Override
  public RecipeAddProductsDataSource get() {
    // Only the configuration provider is invoked, once per call, so repeated get calls may see
    // whatever that provider returns each time.
    return newInstance(configurationRepositoryProvider.get(), discoveryDataStoreProvider);
  }

  public static RecipeAddProductsDataSource_Factory create(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<MarketDiscoveryAPIDataStore> discoveryDataStoreProvider) {
    return new RecipeAddProductsDataSource_Factory(
        configurationRepositoryProvider, discoveryDataStoreProvider);
  }

  // The repository must already be resolved, and the discovery dependency stays a Provider.
  public static RecipeAddProductsDataSource newInstance(
      ConfigurationRepository configurationRepository,
      Provider<MarketDiscoveryAPIDataStore> discoveryDataStoreProvider) {
    return new RecipeAddProductsDataSource(configurationRepository, discoveryDataStoreProvider);
  }
}
