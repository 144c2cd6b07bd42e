/*
 * Builds CampaignsDataSource objects for dependency injection from two providers, one for
 * CampaignApi and one for DispatcherFactory. The constructor and create only store the providers.
 * Each get() draws one value from each provider and passes both to newInstance, which calls the
 * CampaignsDataSource constructor with them in that order.
 */
package com.dorvano.finance.gfdashboard.data.datasource.campaign;

import com.dorvano.finance.gfbase.manager.DispatcherFactory;
import com.dorvano.finance.gfdashboard.data.api.CampaignApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CampaignsDataSource_Factory implements Factory<CampaignsDataSource> {
  /**
   * Stored without a null check, so a null provider shows up only as a NullPointerException once
   * get() runs.
   */
  public final Provider<CampaignApi> campaignApiProvider;

  public final Provider<DispatcherFactory> dispatcherFactoryProvider;

  public CampaignsDataSource_Factory(Provider<CampaignApi> campaignApiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    this.campaignApiProvider = campaignApiProvider;
    this.dispatcherFactoryProvider = dispatcherFactoryProvider;
  }

  @Override
  public CampaignsDataSource get() {
    // Java evaluates arguments left to right, so the CampaignApi provider is asked before the
    // DispatcherFactory provider. Every call returns a new CampaignsDataSource.
    return newInstance(campaignApiProvider.get(), dispatcherFactoryProvider.get());
  }

  public static CampaignsDataSource_Factory create(Provider<CampaignApi> campaignApiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    return new CampaignsDataSource_Factory(campaignApiProvider, dispatcherFactoryProvider);
  }

  /**
   * Builds the data source straight from dependencies the caller already holds, with no providers
   * involved.
   */
  public static CampaignsDataSource newInstance(CampaignApi campaignApi,
      DispatcherFactory dispatcherFactory) {
    return new CampaignsDataSource(campaignApi, dispatcherFactory);
  }
}
