package com.dorvano.food.injection.dependencies;

import com.dorvano.food.network.datasource.campaignTab.CampaignTabDataSource;
import com.dorvano.food.network.datasource.campaignTab.CampaignTabDataSourceImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Exposes CampaignTabDataSourceImpl through the CampaignTabDataSource interface via the module's
 * campaignTabDataSource method.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class FoodDataSourceModule_CampaignTabDataSourceFactory implements Factory<CampaignTabDataSource> {
  public final Provider<CampaignTabDataSourceImpl> implProvider;

  public FoodDataSourceModule_CampaignTabDataSourceFactory(
      Provider<CampaignTabDataSourceImpl> implProvider) {
    this.implProvider = implProvider;
  }

  /**
   * Each call asks implProvider again and rebuilds; any reuse has to come from whatever wraps this
   * factory.
   */
  @Override
  public CampaignTabDataSource get() {
    return campaignTabDataSource(implProvider.get());
  }

  public static FoodDataSourceModule_CampaignTabDataSourceFactory create(
      Provider<CampaignTabDataSourceImpl> implProvider) {
    return new FoodDataSourceModule_CampaignTabDataSourceFactory(implProvider);
  }

  /**
   * Usable directly when an impl is already at hand.
   */
  public static CampaignTabDataSource campaignTabDataSource(CampaignTabDataSourceImpl impl) {
    return Preconditions.checkNotNullFromProvides(FoodDataSourceModule.INSTANCE.campaignTabDataSource(impl));
  }
}
