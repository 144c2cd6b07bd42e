package com.dorvano.getirmoov.di;

import com.dorvano.getirmoov.data.local.datasource.MoovLocalDataSource;
import com.dorvano.getirmoov.data.remote.datasource.MoovRemoteDataSource;
import com.dorvano.getirmoov.domain.repository.MoovUserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton user repository that needs both data sources. Its single instance relies on the scope,
 * not on this class.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class MoovDataModule_ProvideUserRepositoryFactory implements Factory<MoovUserRepository> {
  public final Provider<MoovLocalDataSource> localDataSourceProvider;

  public final Provider<MoovRemoteDataSource> remoteDataSourceProvider;

  /**
   * Keeps the providers unresolved until get(), so building this class does not create the API
   * service behind the remote source.
   */
  public MoovDataModule_ProvideUserRepositoryFactory(
      Provider<MoovLocalDataSource> localDataSourceProvider,
      Provider<MoovRemoteDataSource> remoteDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public MoovUserRepository get() {
    // Local comes before remote, matching provideUserRepository. The distinct types keep a swap
    // from compiling.
    return provideUserRepository(localDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static MoovDataModule_ProvideUserRepositoryFactory create(
      Provider<MoovLocalDataSource> localDataSourceProvider,
      Provider<MoovRemoteDataSource> remoteDataSourceProvider) {
    return new MoovDataModule_ProvideUserRepositoryFactory(localDataSourceProvider, remoteDataSourceProvider);
  }

  /**
   * Static, for callers that already hold both data sources.
   */
  public static MoovUserRepository provideUserRepository(MoovLocalDataSource localDataSource,
      MoovRemoteDataSource remoteDataSource) {
    return Preconditions.checkNotNullFromProvides(MoovDataModule.INSTANCE.provideUserRepository(localDataSource, remoteDataSource));
  }
}
