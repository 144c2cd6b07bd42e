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
public final class APIModule_ProductAndListingAPIDataStoreFactory implements Factory<ProductAndListingAPIDataStore> {
  public final Provider<MarketApiDataStoreManager> managerProvider;

  public final Provider<Integer> activeServiceProvider;

  public APIModule_ProductAndListingAPIDataStoreFactory(
      Provider<MarketApiDataStoreManager> managerProvider,
      Provider<Integer> activeServiceProvider) {
    this.managerProvider = managerProvider;
    this.activeServiceProvider = activeServiceProvider;
  }

  @Override
  public ProductAndListingAPIDataStore get() {
    // The manager is resolved before the active service because Java evaluates arguments left to
    // right. Keep this order if either provider has side effects.
    return productAndListingAPIDataStore(managerProvider.get(), activeServiceProvider.get());
  }

  public static APIModule_ProductAndListingAPIDataStoreFactory create(
      Provider<MarketApiDataStoreManager> managerProvider,
      Provider<Integer> activeServiceProvider) {
    return new APIModule_ProductAndListingAPIDataStoreFactory(managerProvider, activeServiceProvider);
  }

  // Takes int, not Integer, so direct callers cannot pass null for the active service.
  public static ProductAndListingAPIDataStore productAndListingAPIDataStore(
      MarketApiDataStoreManager manager, int activeService) {
    return Preconditions.checkNotNullFromProvides(APIModule.INSTANCE.productAndListingAPIDataStore(manager, activeService));
  }
}
