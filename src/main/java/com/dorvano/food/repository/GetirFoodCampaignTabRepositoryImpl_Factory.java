/*
 * Creates the campaign-tab repository for Dagger from a CampaignTabDataSource provider; create
 * builds the factory around the provider, and get, called per request, resolves the data source
 * and passes it to newInstance for construction.
 */
package com.dorvano.food.repository;

import com.dorvano.food.network.datasource.campaignTab.CampaignTabDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetirFoodCampaignTabRepositoryImpl_Factory implements Factory<GetirFoodCampaignTabRepositoryImpl> {
  public final Provider<CampaignTabDataSource> campaignTabDataSourceProvider;

  public GetirFoodCampaignTabRepositoryImpl_Factory(
      Provider<CampaignTabDataSource> campaignTabDataSourceProvider) {
    this.campaignTabDataSourceProvider = campaignTabDataSourceProvider;
  }

  /**
   * No caching happens here: two calls give two repository objects, each built from whatever the
   * provider returns at that moment.
   */
  @Override
  public GetirFoodCampaignTabRepositoryImpl get() {
    return newInstance(campaignTabDataSourceProvider.get());
  }

  public static GetirFoodCampaignTabRepositoryImpl_Factory create(
      Provider<CampaignTabDataSource> campaignTabDataSourceProvider) {
    return new GetirFoodCampaignTabRepositoryImpl_Factory(campaignTabDataSourceProvider);
  }

  public static GetirFoodCampaignTabRepositoryImpl newInstance(
      CampaignTabDataSource campaignTabDataSource) {
    return new GetirFoodCampaignTabRepositoryImpl(campaignTabDataSource);
  }
}
