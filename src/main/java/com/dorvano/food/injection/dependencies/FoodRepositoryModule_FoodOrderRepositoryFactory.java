package com.dorvano.food.injection.dependencies;

import com.dorvano.GetirApplicationTemp;
import com.dorvano.core.providers.logger.loggerapi.Logger;
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;
import com.dorvano.getirfood.api.datastore.GetirFoodAPIDataStore;
import com.dorvano.getirfood.repository.FoodOrderRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unlike the single-impl bindings nearby, FoodOrderRepository is assembled by the module from four
 * separate dependencies. The Singleton scope is metadata only; this factory itself caches nothing.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class FoodRepositoryModule_FoodOrderRepositoryFactory implements Factory<FoodOrderRepository> {
  public final Provider<GetirApplicationTemp> appProvider;

  public final Provider<Logger> loggerProvider;

  public final Provider<GetirFoodAPIDataStore> apiDataStoreProvider;

  public final Provider<KeyValueDataStore> keyValueDataStoreProvider;

  public FoodRepositoryModule_FoodOrderRepositoryFactory(Provider<GetirApplicationTemp> appProvider,
      Provider<Logger> loggerProvider, Provider<GetirFoodAPIDataStore> apiDataStoreProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider) {
    this.appProvider = appProvider;
    this.loggerProvider = loggerProvider;
    this.apiDataStoreProvider = apiDataStoreProvider;
    this.keyValueDataStoreProvider = keyValueDataStoreProvider;
  }

  @Override
  public FoodOrderRepository get() {
    // All four providers are resolved on every call, left to right: app, logger, apiDataStore,
    // keyValueDataStore. If one throws, the later ones are never asked and the module is not
    // reached.
    return foodOrderRepository(appProvider.get(), loggerProvider.get(), apiDataStoreProvider.get(), keyValueDataStoreProvider.get());
  }

  public static FoodRepositoryModule_FoodOrderRepositoryFactory create(
      Provider<GetirApplicationTemp> appProvider, Provider<Logger> loggerProvider,
      Provider<GetirFoodAPIDataStore> apiDataStoreProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider) {
    return new FoodRepositoryModule_FoodOrderRepositoryFactory(appProvider, loggerProvider, apiDataStoreProvider, keyValueDataStoreProvider);
  }

  /**
   * Values are passed positionally, so this parameter order must stay aligned with the module's
   * foodOrderRepository signature.
   */
  public static FoodOrderRepository foodOrderRepository(GetirApplicationTemp app,
      Logger logger, GetirFoodAPIDataStore apiDataStore, KeyValueDataStore keyValueDataStore) {
    return Preconditions.checkNotNullFromProvides(FoodRepositoryModule.INSTANCE.foodOrderRepository(app, logger, apiDataStore, keyValueDataStore));
  }
}
