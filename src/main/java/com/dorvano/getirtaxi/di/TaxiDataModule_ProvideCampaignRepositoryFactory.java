/*
 * Builds the CampaignRepository from the RemoteDataSource alone, with no local storage involved:
 * get() resolves the remote source and the static provideCampaignRepository passes it to the
 * TaxiDataModule singleton, failing on a null result.
 */
package com.dorvano.getirtaxi.di;

import com.dorvano.getirtaxi.data.remote.datasource.RemoteDataSource;
import com.dorvano.getirtaxi.domain.repository.CampaignRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class TaxiDataModule_ProvideCampaignRepositoryFactory implements Factory<CampaignRepository> {
  public final Provider<RemoteDataSource> remoteDataSourceProvider;

  public TaxiDataModule_ProvideCampaignRepositoryFactory(
      Provider<RemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public CampaignRepository get() {
    // No result is stored, so two get() calls trigger two lookups of the remote source and build
    // two repositories.
    return provideCampaignRepository(remoteDataSourceProvider.get());
  }

  public static TaxiDataModule_ProvideCampaignRepositoryFactory create(
      Provider<RemoteDataSource> remoteDataSourceProvider) {
    return new TaxiDataModule_ProvideCampaignRepositoryFactory(remoteDataSourceProvider);
  }

  /**
   * Static, so code that already holds a RemoteDataSource can build the repository without a
   * factory instance.
   */
  public static CampaignRepository provideCampaignRepository(
      RemoteDataSource remoteDataSource) {
    return Preconditions.checkNotNullFromProvides(TaxiDataModule.INSTANCE.provideCampaignRepository(remoteDataSource));
  }
}
