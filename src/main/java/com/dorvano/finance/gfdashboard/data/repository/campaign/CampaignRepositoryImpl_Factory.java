/*
 * Builds CampaignRepositoryImpl objects for Dagger from a single CampaignsDataSource provider.
 * get() asks the provider for a data source on every call and hands it to newInstance, which only
 * calls the constructor. This class keeps no built repository, so any one-per-scope reuse implied
 * by the activity-retained scope metadata must come from the component that wraps the factory.
 */
package com.dorvano.finance.gfdashboard.data.repository.campaign;

import com.dorvano.finance.gfdashboard.data.datasource.campaign.CampaignsDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata
@DaggerGenerated
public final class CampaignRepositoryImpl_Factory implements Factory<CampaignRepositoryImpl> {
  public final Provider<CampaignsDataSource> campaignsDataSourceProvider;

  public CampaignRepositoryImpl_Factory(
      Provider<CampaignsDataSource> campaignsDataSourceProvider) {
    this.campaignsDataSourceProvider = campaignsDataSourceProvider;
  }

  @Override
  public CampaignRepositoryImpl get() {
    return newInstance(campaignsDataSourceProvider.get());
  }

  public static CampaignRepositoryImpl_Factory create(
      Provider<CampaignsDataSource> campaignsDataSourceProvider) {
    return new CampaignRepositoryImpl_Factory(campaignsDataSourceProvider);
  }

  public static CampaignRepositoryImpl newInstance(CampaignsDataSource campaignsDataSource) {
    return new CampaignRepositoryImpl(campaignsDataSource);
  }
}
