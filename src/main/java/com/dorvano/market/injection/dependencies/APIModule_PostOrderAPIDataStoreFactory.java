package com.dorvano.market.injection.dependencies;

import com.dorvano.market.api.datastore.PostOrderAPIDataStore;
import com.dorvano.market.manager.MarketApiDataStoreManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Binds PostOrderAPIDataStore. Injection sites request that type; the TrackOrder in the class name
 * plays no part.
 */
@ScopeMetadata
@QualifierMetadata({"com.dorvano.market.injection.dependencies.MarketAPIDataStore2", "com.dorvano.market.injection.dependencies.CurrentActiveService"})
@DaggerGenerated
public final class APIModule_PostOrderAPIDataStoreFactory implements Factory<PostOrderAPIDataStore> {
  public final Provider<MarketApiDataStoreManager> managerProvider;

  public final Provider<Integer> activeServiceProvider;

  public APIModule_PostOrderAPIDataStoreFactory(
      Provider<MarketApiDataStoreManager> managerProvider,
      Provider<Integer> activeServiceProvider) {
    this.managerProvider = managerProvider;
    this.activeServiceProvider = activeServiceProvider;
  }

  @Override
  public PostOrderAPIDataStore get() {
    // Unboxing of the active service happens here. A null from its provider throws
    // NullPointerException.
    return postOrderAPIDataStore(managerProvider.get(), activeServiceProvider.get());
  }

  // Same as the constructor. No provider is invoked until get().
  public static APIModule_PostOrderAPIDataStoreFactory create(
      Provider<MarketApiDataStoreManager> managerProvider,
      Provider<Integer> activeServiceProvider) {
    return new APIModule_PostOrderAPIDataStoreFactory(managerProvider, activeServiceProvider);
  }

  public static PostOrderAPIDataStore postOrderAPIDataStore(MarketApiDataStoreManager manager,
      int activeService) {
    return Preconditions.checkNotNullFromProvides(APIModule.INSTANCE.postOrderAPIDataStore(manager, activeService));
  }
}
