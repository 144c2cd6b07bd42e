/*
 * Creates CampaignRemoteDataSourceImpl for Dagger from a CampaignApiService provider. create
 * stores the provider. get resolves the provider on each call and passes the service to
 * newInstance, which calls the constructor directly.
 */
package com.dorvano.moov.campaign.impl.data.remote.datasource;

import com.dorvano.moov.campaign.impl.data.remote.api.CampaignApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CampaignRemoteDataSourceImpl_Factory implements Factory<CampaignRemoteDataSourceImpl> {
  public final Provider<CampaignApiService> apiServiceProvider;

  public CampaignRemoteDataSourceImpl_Factory(Provider<CampaignApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public CampaignRemoteDataSourceImpl get() {
    // Any exception thrown by the provider reaches the caller unchanged, because get adds no
    // handling of its own.
    return newInstance(apiServiceProvider.get());
  }

  public static CampaignRemoteDataSourceImpl_Factory create(
      Provider<CampaignApiService> apiServiceProvider) {
    return new CampaignRemoteDataSourceImpl_Factory(apiServiceProvider);
  }

  public static CampaignRemoteDataSourceImpl newInstance(CampaignApiService apiService) {
    return new CampaignRemoteDataSourceImpl(apiService);
  }
}
