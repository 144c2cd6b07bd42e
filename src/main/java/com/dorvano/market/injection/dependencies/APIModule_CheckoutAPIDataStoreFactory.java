package com.dorvano.market.injection.dependencies;

import com.dorvano.market.api.datastore.CheckoutAPIDataStore;
import com.dorvano.market.manager.MarketApiDataStoreManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Integer input is the one qualified CurrentActiveService. The qualifier, not the type alone,
 * selects it.
 */
@ScopeMetadata
@QualifierMetadata({"com.dorvano.market.injection.dependencies.MarketAPIDataStore2", "com.dorvano.market.injection.dependencies.CurrentActiveService"})
@DaggerGenerated
public final class APIModule_CheckoutAPIDataStoreFactory implements Factory<CheckoutAPIDataStore> {
  public final Provider<MarketApiDataStoreManager> managerProvider;

  public final Provider<Integer> activeServiceProvider;

  public APIModule_CheckoutAPIDataStoreFactory(
      Provider<MarketApiDataStoreManager> managerProvider,
      Provider<Integer> activeServiceProvider) {
    this.managerProvider = managerProvider;
    this.activeServiceProvider = activeServiceProvider;
  }

  @Override
  public CheckoutAPIDataStore get() {
    // Arguments are evaluated left to right, so the manager is obtained before the active service.
    // A throw from either ends the call with no data store.
    return checkoutAPIDataStore(managerProvider.get(), activeServiceProvider.get());
  }

  public static APIModule_CheckoutAPIDataStoreFactory create(
      Provider<MarketApiDataStoreManager> managerProvider,
      Provider<Integer> activeServiceProvider) {
    return new APIModule_CheckoutAPIDataStoreFactory(managerProvider, activeServiceProvider);
  }

  public static CheckoutAPIDataStore checkoutAPIDataStore(MarketApiDataStoreManager manager,
      int activeService) {
    // Delegates to the module each time. This factory keeps no checkout store between calls.
    return Preconditions.checkNotNullFromProvides(APIModule.INSTANCE.checkoutAPIDataStore(manager, activeService));
  }
}
