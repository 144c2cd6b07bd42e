/*
 * Supplies FoodCampaignRepository from an ApiDataStoreManager and a GetirFoodAPIDataStore taken
 * from two providers. get resolves both, manager first, and passes them to the static
 * provideFoodCampaignRepository, which forwards to CoreRepositoryModule.INSTANCE and rejects a
 * null result.
 */
package com.dorvano.core.injection.dependencies;

import com.dorvano.common.manager.ApiDataStoreManager;
import com.dorvano.getirfood.api.datastore.GetirFoodAPIDataStore;
import com.dorvano.getirfood.repository.FoodCampaignRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class CoreRepositoryModule_ProvideFoodCampaignRepositoryFactory implements Factory<FoodCampaignRepository> {
  public final Provider<ApiDataStoreManager> apiDataStoreManagerProvider;

  public final Provider<GetirFoodAPIDataStore> foodDataStoreProvider;

  public CoreRepositoryModule_ProvideFoodCampaignRepositoryFactory(
      Provider<ApiDataStoreManager> apiDataStoreManagerProvider,
      Provider<GetirFoodAPIDataStore> foodDataStoreProvider) {
    this.apiDataStoreManagerProvider = apiDataStoreManagerProvider;
    this.foodDataStoreProvider = foodDataStoreProvider;
  }

  @Override
  public FoodCampaignRepository get() {
    // The manager provider is resolved before the food data store, following Java's left-to-right
    // argument evaluation.
    return provideFoodCampaignRepository(apiDataStoreManagerProvider.get(), foodDataStoreProvider.get());
  }

  public static CoreRepositoryModule_ProvideFoodCampaignRepositoryFactory create(
      Provider<ApiDataStoreManager> apiDataStoreManagerProvider,
      Provider<GetirFoodAPIDataStore> foodDataStoreProvider) {
    return new CoreRepositoryModule_ProvideFoodCampaignRepositoryFactory(apiDataStoreManagerProvider, foodDataStoreProvider);
  }

  /**
   * Parameter order is manager then data store; passing ready objects here bypasses the providers
   * entirely.
   */
  public static FoodCampaignRepository provideFoodCampaignRepository(
      ApiDataStoreManager apiDataStoreManager, GetirFoodAPIDataStore foodDataStore) {
    return Preconditions.checkNotNullFromProvides(CoreRepositoryModule.INSTANCE.provideFoodCampaignRepository(apiDataStoreManager, foodDataStore));
  }
}
