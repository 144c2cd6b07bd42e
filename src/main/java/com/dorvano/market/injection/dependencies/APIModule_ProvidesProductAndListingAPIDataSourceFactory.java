package com.dorvano.market.injection.dependencies;

import com.dorvano.market.api.datastore.ProductAndListingAPIDataStore;
import com.dorvano.market.manager.MarketApiDataStoreManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped. This factory does not guarantee the same ProductAndListingAPIDataStore instance twice.
 */
@ScopeMetadata
@QualifierMetadata({"com.dorvano.market.injection.dependencies.MarketAPIDataStore2", "com.dorvano.market.injection.dependencies.CurrentActiveService"})
@DaggerGenerated
public final class APIModule_ProvidesProductAndListingAPIDataSourceFactory implements Factory<ProductAndListingAPIDataStore> {
  public final Provider<MarketApiDataStoreManager> managerProvider;

  public final Provider<Integer> activeServiceProvider;

  public APIModule_ProvidesProductAndListingAPIDataSourceFactory(
      Provider<MarketApiDataStoreManager> managerProvider,
      Provider<Integer> activeServiceProvider) {
    this.managerProvider = managerProvider;
    this.activeServiceProvider = activeServiceProvider;
  }

  @Override
  public ProductAndListingAPIDataStore get() {
    // The manager is resolved before the active service because Java evaluates arguments left to
    // right. Keep this order if either provider has side effects.
    return provideProductAndListingAPIDataSource(managerProvider.get(), activeServiceProvider.get());
  }

  public static APIModule_ProvidesProductAndListingAPIDataSourceFactory create(
      Provider<MarketApiDataStoreManager> managerProvider,
      Provider<Integer> activeServiceProvider) {
    return new APIModule_ProvidesProductAndListingAPIDataSourceFactory(managerProvider, activeServiceProvider);
  }

  // Takes int, not Integer, so direct callers cannot pass null for the active service.
  public static ProductAndListingAPIDataStore provideProductAndListingAPIDataSource(
      MarketApiDataStoreManager manager, int activeService) {
    return Preconditions.f(APIModule.Companion.productAndListingAPIDataStore(manager, activeService));
  }
}
