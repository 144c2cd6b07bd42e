package com.dorvano.market.injection.dependencies;

import com.dorvano.market.api.datastore.MarketDiscoveryAPIDataStore;
import com.dorvano.market.manager.MarketApiDataStoreManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata({"com.dorvano.market.injection.dependencies.MarketAPIDataStore2", "com.dorvano.market.injection.dependencies.CurrentActiveService"})
@DaggerGenerated
public final class APIModule_MarketDiscoveryAPIDataStoreFactory implements Factory<MarketDiscoveryAPIDataStore> {
  public final Provider<MarketApiDataStoreManager> managerProvider;

  public final Provider<Integer> activeServiceProvider;

  // Stores providers only. Nothing is resolved at construction, so a failing upstream binding
  // shows up on the first get(), not here.
  public APIModule_MarketDiscoveryAPIDataStoreFactory(
      Provider<MarketApiDataStoreManager> managerProvider,
      Provider<Integer> activeServiceProvider) {
    this.managerProvider = managerProvider;
    this.activeServiceProvider = activeServiceProvider;
  }

  @Override
  public MarketDiscoveryAPIDataStore get() {
    // Each call passes whatever the two providers return at that moment.
    return marketDiscoveryAPIDataStore(managerProvider.get(), activeServiceProvider.get());
  }

  public static APIModule_MarketDiscoveryAPIDataStoreFactory create(
      Provider<MarketApiDataStoreManager> managerProvider,
      Provider<Integer> activeServiceProvider) {
    return new APIModule_MarketDiscoveryAPIDataStoreFactory(managerProvider, activeServiceProvider);
  }

  public static MarketDiscoveryAPIDataStore marketDiscoveryAPIDataStore(
      MarketApiDataStoreManager manager, int activeService) {
    // Hands the unboxed service int to the module companion. No result is kept here.
    return Preconditions.checkNotNullFromProvides(APIModule.INSTANCE.marketDiscoveryAPIDataStore(manager, activeService));
  }
}
