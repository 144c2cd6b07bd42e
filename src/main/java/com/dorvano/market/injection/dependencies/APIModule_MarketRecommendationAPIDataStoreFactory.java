package com.dorvano.market.injection.dependencies;

import com.dorvano.market.api.datastore.MarketRecommendationAPIDataStore;
import com.dorvano.market.manager.MarketApiDataStoreManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Inputs are looked up by qualifier. The Integer comes from the CurrentActiveService binding,
 * whose factory always boxes a primitive int and so never yields null.
 */
@ScopeMetadata
@QualifierMetadata({"com.dorvano.market.injection.dependencies.MarketAPIDataStore2", "com.dorvano.market.injection.dependencies.CurrentActiveService"})
@DaggerGenerated
public final class APIModule_MarketRecommendationAPIDataStoreFactory implements Factory<MarketRecommendationAPIDataStore> {
  public final Provider<MarketApiDataStoreManager> managerProvider;

  public final Provider<Integer> activeServiceProvider;

  public APIModule_MarketRecommendationAPIDataStoreFactory(
      Provider<MarketApiDataStoreManager> managerProvider,
      Provider<Integer> activeServiceProvider) {
    this.managerProvider = managerProvider;
    this.activeServiceProvider = activeServiceProvider;
  }

  @Override
  public MarketRecommendationAPIDataStore get() {
    // Both providers are called on every get(). Nothing is memoized between calls.
    return marketRecommendationAPIDataStore(managerProvider.get(), activeServiceProvider.get());
  }

  public static APIModule_MarketRecommendationAPIDataStoreFactory create(
      Provider<MarketApiDataStoreManager> managerProvider,
      Provider<Integer> activeServiceProvider) {
    return new APIModule_MarketRecommendationAPIDataStoreFactory(managerProvider, activeServiceProvider);
  }

  // Static form for callers holding plain values. It skips the providers and calls the module
  // directly.
  public static MarketRecommendationAPIDataStore marketRecommendationAPIDataStore(
      MarketApiDataStoreManager manager, int activeService) {
    return Preconditions.checkNotNullFromProvides(APIModule.INSTANCE.marketRecommendationAPIDataStore(manager, activeService));
  }
}
