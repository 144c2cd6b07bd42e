package com.dorvano.food.injection.dependencies;

import com.dorvano.food.repository.GetirFoodCampaignTabRepository;
import com.dorvano.food.repository.GetirFoodCampaignTabRepositoryImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Exposes GetirFoodCampaignTabRepositoryImpl as GetirFoodCampaignTabRepository. The Singleton
 * scope is metadata; get() holds no cached instance.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class FoodRepositoryModule_CampaignTabRepositoryFactory implements Factory<GetirFoodCampaignTabRepository> {
  public final Provider<GetirFoodCampaignTabRepositoryImpl> implProvider;

  public FoodRepositoryModule_CampaignTabRepositoryFactory(
      Provider<GetirFoodCampaignTabRepositoryImpl> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public GetirFoodCampaignTabRepository get() {
    // implProvider is asked again on each call, so reuse of the impl depends only on that
    // provider.
    return campaignTabRepository(implProvider.get());
  }

  public static FoodRepositoryModule_CampaignTabRepositoryFactory create(
      Provider<GetirFoodCampaignTabRepositoryImpl> implProvider) {
    return new FoodRepositoryModule_CampaignTabRepositoryFactory(implProvider);
  }

  /**
   * Static entry for callers that already have an impl. It delegates to the module's
   * campaignTabRepository.
   */
  public static GetirFoodCampaignTabRepository campaignTabRepository(
      GetirFoodCampaignTabRepositoryImpl impl) {
    return Preconditions.checkNotNullFromProvides(FoodRepositoryModule.INSTANCE.campaignTabRepository(impl));
  }
}
