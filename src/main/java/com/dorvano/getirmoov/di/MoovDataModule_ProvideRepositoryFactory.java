package com.dorvano.getirmoov.di;

import com.dorvano.getirmoov.data.local.datasource.MoovLocalDataSource;
import com.dorvano.getirmoov.data.remote.datasource.MoovRemoteDataSource;
import com.dorvano.getirmoov.domain.repository.MoovRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton repository that combines the local and remote data sources. This class caches nothing
 * itself.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class MoovDataModule_ProvideRepositoryFactory implements Factory<MoovRepository> {
  public final Provider<MoovLocalDataSource> localDataSourceProvider;

  public final Provider<MoovRemoteDataSource> remoteDataSourceProvider;

  /**
   * Stores both providers without resolving them, so constructing this class creates no data
   * source.
   */
  public MoovDataModule_ProvideRepositoryFactory(
      Provider<MoovLocalDataSource> localDataSourceProvider,
      Provider<MoovRemoteDataSource> remoteDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public MoovRepository get() {
    // Local comes before remote, matching provideRepository's parameters. The two types differ, so
    // swapping them would not compile.
    return provideRepository(localDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static MoovDataModule_ProvideRepositoryFactory create(
      Provider<MoovLocalDataSource> localDataSourceProvider,
      Provider<MoovRemoteDataSource> remoteDataSourceProvider) {
    return new MoovDataModule_ProvideRepositoryFactory(localDataSourceProvider, remoteDataSourceProvider);
  }

  /**
   * Static, for callers that already hold both data sources.
   */
  public static MoovRepository provideRepository(MoovLocalDataSource localDataSource,
      MoovRemoteDataSource remoteDataSource) {
    return Preconditions.checkNotNullFromProvides(MoovDataModule.INSTANCE.provideRepository(localDataSource, remoteDataSource));
  }
}
