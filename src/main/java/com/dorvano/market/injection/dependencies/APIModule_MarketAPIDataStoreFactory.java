package com.dorvano.market.injection.dependencies;

import com.dorvano.market.api.datastore.MarketAPIDataStore;
import com.dorvano.market.manager.MarketApiDataStoreManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped, unlike the Singleton memory store factory. Every get() calls the module again.
 */
@ScopeMetadata
@QualifierMetadata({"com.dorvano.market.injection.dependencies.MarketAPIDataStore2", "com.dorvano.market.injection.dependencies.CurrentActiveService"})
@DaggerGenerated
public final class APIModule_MarketAPIDataStoreFactory implements Factory<MarketAPIDataStore> {
  public final Provider<MarketApiDataStoreManager> managerProvider;

  public final Provider<Integer> activeServiceProvider;

  public APIModule_MarketAPIDataStoreFactory(
      Provider<MarketApiDataStoreManager> managerProvider,
      Provider<Integer> activeServiceProvider) {
    this.managerProvider = managerProvider;
    this.activeServiceProvider = activeServiceProvider;
  }

  @Override
  public MarketAPIDataStore get() {
    // A null Integer from activeServiceProvider fails on unboxing to int, before
    // marketAPIDataStore runs.
    return marketAPIDataStore(managerProvider.get(), activeServiceProvider.get());
  }

  // Equivalent to the constructor. The providers are kept as given, with no null checks here.
  public static APIModule_MarketAPIDataStoreFactory create(
      Provider<MarketApiDataStoreManager> managerProvider,
      Provider<Integer> activeServiceProvider) {
    return new APIModule_MarketAPIDataStoreFactory(managerProvider, activeServiceProvider);
  }

  public static MarketAPIDataStore marketAPIDataStore(MarketApiDataStoreManager manager,
      int activeService) {
    return Preconditions.checkNotNullFromProvides(APIModule.INSTANCE.marketAPIDataStore(manager, activeService));
  }
}
