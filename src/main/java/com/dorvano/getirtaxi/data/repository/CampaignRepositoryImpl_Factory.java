/*
 * Supplies CampaignRepositoryImpl objects for dependency injection, each wrapping a
 * RemoteDataSource drawn from a stored source.
 */
package com.dorvano.getirtaxi.data.repository;

import com.dorvano.getirtaxi.data.remote.datasource.RemoteDataSource;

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
   * Kept for the life of the factory and read again on every get call, not once at construction.
   */
  public final Provider<RemoteDataSource> remoteDataSourceProvider;

  public CampaignRepositoryImpl_Factory(Provider<RemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public CampaignRepositoryImpl get() {
    return newInstance(remoteDataSourceProvider.get());
  }

  public static CampaignRepositoryImpl_Factory create(
      Provider<RemoteDataSource> remoteDataSourceProvider) {
    return new CampaignRepositoryImpl_Factory(remoteDataSourceProvider);
  }

  /**
   * Bypasses the stored source entirely, so a caller can pass any remote data source it already
   * holds.
   */
  public static CampaignRepositoryImpl newInstance(RemoteDataSource remoteDataSource) {
    return new CampaignRepositoryImpl(remoteDataSource);
  }
}
