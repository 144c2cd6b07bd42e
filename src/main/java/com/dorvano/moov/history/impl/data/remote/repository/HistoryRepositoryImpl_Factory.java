/*
 * Supplies HistoryRepositoryImpl objects to Dagger, combining a remote and a local history data
 * source. The two providers are stored at construction, and each get() resolves both and passes
 * them to newInstance, which calls the constructor. create() builds the factory from the two
 * providers, and newInstance serves callers that already hold both data sources.
 */
package com.dorvano.moov.history.impl.data.remote.repository;

import com.dorvano.moov.history.impl.data.local.datasource.HistoryLocalDataSource;
import com.dorvano.moov.history.impl.data.remote.datasource.HistoryRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HistoryRepositoryImpl_Factory implements Factory<HistoryRepositoryImpl> {
  public final Provider<HistoryRemoteDataSource> remoteDataSourceProvider;

  public final Provider<HistoryLocalDataSource> localDataSourceProvider;

  public HistoryRepositoryImpl_Factory(Provider<HistoryRemoteDataSource> remoteDataSourceProvider,
      Provider<HistoryLocalDataSource> localDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public HistoryRepositoryImpl get() {
    // The remote source is resolved before the local one, and the arguments stay in the (remote,
    // local) order that newInstance and the constructor expect.
    return newInstance(remoteDataSourceProvider.get(), localDataSourceProvider.get());
  }

  public static HistoryRepositoryImpl_Factory create(
      Provider<HistoryRemoteDataSource> remoteDataSourceProvider,
      Provider<HistoryLocalDataSource> localDataSourceProvider) {
    return new HistoryRepositoryImpl_Factory(remoteDataSourceProvider, localDataSourceProvider);
  }

  public static HistoryRepositoryImpl newInstance(HistoryRemoteDataSource remoteDataSource,
      HistoryLocalDataSource localDataSource) {
    return new HistoryRepositoryImpl(remoteDataSource, localDataSource);
  }
}
