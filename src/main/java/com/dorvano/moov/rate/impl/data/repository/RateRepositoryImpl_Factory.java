/*
 * Builds RateRepositoryImpl objects for Dagger from a local and a remote rate data source, each
 * taken from its own provider when get() runs. create() only stores the two providers, and
 * newInstance does the construction.
 */
package com.dorvano.moov.rate.impl.data.repository;

import com.dorvano.moov.rate.impl.data.local.datasource.RateLocalDataSource;
import com.dorvano.moov.rate.impl.data.remote.datasource.RateRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RateRepositoryImpl_Factory implements Factory<RateRepositoryImpl> {
  /**
   * Only the provider is held, not a data source, so each repository gets whatever instance the
   * provider hands out at that moment.
   */
  public final Provider<RateLocalDataSource> localDataSourceProvider;

  public final Provider<RateRemoteDataSource> remoteDataSourceProvider;

  public RateRepositoryImpl_Factory(Provider<RateLocalDataSource> localDataSourceProvider,
      Provider<RateRemoteDataSource> remoteDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public RateRepositoryImpl get() {
    // The local source is fetched before the remote one, in the constructor's argument order. If
    // the local provider throws, the remote one is never asked, and no repository is built.
    return newInstance(localDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static RateRepositoryImpl_Factory create(
      Provider<RateLocalDataSource> localDataSourceProvider,
      Provider<RateRemoteDataSource> remoteDataSourceProvider) {
    return new RateRepositoryImpl_Factory(localDataSourceProvider, remoteDataSourceProvider);
  }

  /**
   * This path builds the repository from data sources that are already in hand, with no providers
   * involved.
   */
  public static RateRepositoryImpl newInstance(RateLocalDataSource localDataSource,
      RateRemoteDataSource remoteDataSource) {
    return new RateRepositoryImpl(localDataSource, remoteDataSource);
  }
}
