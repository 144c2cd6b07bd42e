package com.dorvano.moov.history.impl.di;

import com.dorvano.moov.history.impl.data.local.datasource.HistoryLocalDataSource;
import com.dorvano.moov.history.impl.data.remote.datasource.HistoryRemoteDataSource;
import com.dorvano.moov.history.impl.domain.repository.HistoryRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped: each get() builds a new repository from whatever the remote and local providers return
 * at that moment.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DataModule_ProvideHistoryRepositoryFactory implements Factory<HistoryRepository> {
  public final Provider<HistoryRemoteDataSource> remoteDataSourceProvider;

  public final Provider<HistoryLocalDataSource> localDataSourceProvider;

  public DataModule_ProvideHistoryRepositoryFactory(
      Provider<HistoryRemoteDataSource> remoteDataSourceProvider,
      Provider<HistoryLocalDataSource> localDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public HistoryRepository get() {
    // Remote is resolved before local, so any work done while building them happens in that order.
    return provideHistoryRepository(remoteDataSourceProvider.get(), localDataSourceProvider.get());
  }

  public static DataModule_ProvideHistoryRepositoryFactory create(
      Provider<HistoryRemoteDataSource> remoteDataSourceProvider,
      Provider<HistoryLocalDataSource> localDataSourceProvider) {
    return new DataModule_ProvideHistoryRepositoryFactory(remoteDataSourceProvider, localDataSourceProvider);
  }

  /**
   * Static entry for callers that already hold both data sources and want the module's repository
   * without going through providers.
   */
  public static HistoryRepository provideHistoryRepository(HistoryRemoteDataSource remoteDataSource,
      HistoryLocalDataSource localDataSource) {
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideHistoryRepository(remoteDataSource, localDataSource));
  }
}
