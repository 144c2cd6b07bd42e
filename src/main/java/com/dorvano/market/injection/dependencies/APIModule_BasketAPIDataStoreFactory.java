package com.dorvano.market.injection.dependencies;

import com.dorvano.market.api.datastore.BasketAPIDataStore;
import com.dorvano.market.manager.MarketApiDataStoreManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped: no instance is cached here, so each get() asks the module for a new basket data store.
 */
@ScopeMetadata
@QualifierMetadata({"com.dorvano.market.injection.dependencies.MarketAPIDataStore2", "com.dorvano.market.injection.dependencies.CurrentActiveService"})
@DaggerGenerated
public final class APIModule_BasketAPIDataStoreFactory implements Factory<BasketAPIDataStore> {
  public final Provider<MarketApiDataStoreManager> managerProvider;

  // Holds the provider rather than its value, so the active service is read again on every get().
  public final Provider<Integer> activeServiceProvider;

  public APIModule_BasketAPIDataStoreFactory(Provider<MarketApiDataStoreManager> managerProvider,
      Provider<Integer> activeServiceProvider) {
    this.managerProvider = managerProvider;
    this.activeServiceProvider = activeServiceProvider;
  }

  @Override
  public BasketAPIDataStore get() {
    // Unboxing the Integer to int throws NullPointerException if the provider yields null.
    return basketAPIDataStore(managerProvider.get(), activeServiceProvider.get());
  }

  public static APIModule_BasketAPIDataStoreFactory create(
      Provider<MarketApiDataStoreManager> managerProvider,
      Provider<Integer> activeServiceProvider) {
    return new APIModule_BasketAPIDataStoreFactory(managerProvider, activeServiceProvider);
  }

  public static BasketAPIDataStore basketAPIDataStore(MarketApiDataStoreManager manager,
      int activeService) {
    return Preconditions.checkNotNullFromProvides(APIModule.INSTANCE.basketAPIDataStore(manager, activeService));
  }
}
