/*
 * Supplies CampaignRepositoryImpl to Dagger, backed by a CampaignRemoteDataSource obtained through
 * a provider. The component passes that provider to create. get then resolves it on every call and
 * forwards the data source to newInstance, which runs the constructor.
 */
package com.dorvano.moov.campaign.impl.data.repository;

import com.dorvano.moov.campaign.impl.data.remote.datasource.CampaignRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CampaignRepositoryImpl_Factory implements Factory<CampaignRepositoryImpl> {
  /**
   * The provider is final and public, so it is fixed for the factory's lifetime and readable by
   * generated component code.
   */
  public final Provider<CampaignRemoteDataSource> remoteDataSourceProvider;

  public CampaignRepositoryImpl_Factory(
      Provider<CampaignRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public CampaignRepositoryImpl get() {
    return newInstance(remoteDataSourceProvider.get());
  }

  public static CampaignRepositoryImpl_Factory create(
      Provider<CampaignRemoteDataSource> remoteDataSourceProvider) {
    return new CampaignRepositoryImpl_Factory(remoteDataSourceProvider);
  }

  public static CampaignRepositoryImpl newInstance(CampaignRemoteDataSource remoteDataSource) {
    return new CampaignRepositoryImpl(remoteDataSource);
  }
}
