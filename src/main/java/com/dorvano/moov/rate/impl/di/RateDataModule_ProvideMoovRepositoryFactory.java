package com.dorvano.moov.rate.impl.di;

import com.dorvano.moov.rate.impl.data.local.datasource.RateLocalDataSource;
import com.dorvano.moov.rate.impl.data.remote.datasource.RateRemoteDataSource;
import com.dorvano.moov.rate.impl.domain.repository.RateRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton-scoped binding for the RateRepository interface. The class says ProvideMoovRepository,
 * the static helper provideRepository and the module method provideRateRepository, so search for
 * all three names when tracing it.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RateDataModule_ProvideMoovRepositoryFactory implements Factory<RateRepository> {
  public final Provider<RateLocalDataSource> localDataSourceProvider;

  public final Provider<RateRemoteDataSource> remoteDataSourceProvider;

  public RateDataModule_ProvideMoovRepositoryFactory(
      Provider<RateLocalDataSource> localDataSourceProvider,
      Provider<RateRemoteDataSource> remoteDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public RateRepository get() {
    // Both data sources are resolved on every call, and no repository is kept here.
    return provideRepository(localDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static RateDataModule_ProvideMoovRepositoryFactory create(
      Provider<RateLocalDataSource> localDataSourceProvider,
      Provider<RateRemoteDataSource> remoteDataSourceProvider) {
    return new RateDataModule_ProvideMoovRepositoryFactory(localDataSourceProvider, remoteDataSourceProvider);
  }

  /**
   * Returns RateRepository, not RateRepositoryImpl, so consumers depend only on the interface.
   * RateDataModule chooses the implementation.
   */
  public static RateRepository provideRepository(RateLocalDataSource localDataSource,
      RateRemoteDataSource remoteDataSource) {
    return Preconditions.f(RateDataModule.INSTANCE.provideRateRepository(localDataSource, remoteDataSource));
  }
}
