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
public final class RateDataModule_ProvideRateRepositoryFactory implements Factory<RateRepository> {
  public final Provider<RateLocalDataSource> localDataSourceProvider;

  public final Provider<RateRemoteDataSource> remoteDataSourceProvider;

  public RateDataModule_ProvideRateRepositoryFactory(
      Provider<RateLocalDataSource> localDataSourceProvider,
      Provider<RateRemoteDataSource> remoteDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public RateRepository get() {
    // Both data sources are resolved on every call, and no repository is kept here.
    return provideRateRepository(localDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static RateDataModule_ProvideRateRepositoryFactory create(
      Provider<RateLocalDataSource> localDataSourceProvider,
      Provider<RateRemoteDataSource> remoteDataSourceProvider) {
    return new RateDataModule_ProvideRateRepositoryFactory(localDataSourceProvider, remoteDataSourceProvider);
  }

  /**
   * Returns RateRepository, not RateRepositoryImpl, so consumers depend only on the interface.
   * RateDataModule chooses the implementation.
   */
  public static RateRepository provideRateRepository(RateLocalDataSource localDataSource,
      RateRemoteDataSource remoteDataSource) {
    return Preconditions.checkNotNullFromProvides(RateDataModule.INSTANCE.provideRateRepository(localDataSource, remoteDataSource));
  }
}
