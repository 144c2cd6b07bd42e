package com.dorvano.getirmoov.di;

import com.dorvano.getirmoov.data.local.datasource.MoovLocalDataSource;
import com.dorvano.getirmoov.domain.repository.MoovTokenRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton-scoped token repository backed only by the local data source. It makes no remote call
 * in its wiring.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class MoovDataModule_ProvideTokenRepositoryFactory implements Factory<MoovTokenRepository> {
  public final Provider<MoovLocalDataSource> localDataSourceProvider;

  public MoovDataModule_ProvideTokenRepositoryFactory(
      Provider<MoovLocalDataSource> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public MoovTokenRepository get() {
    // Every call resolves the local data source again.
    return provideTokenRepository(localDataSourceProvider.get());
  }

  public static MoovDataModule_ProvideTokenRepositoryFactory create(
      Provider<MoovLocalDataSource> localDataSourceProvider) {
    return new MoovDataModule_ProvideTokenRepositoryFactory(localDataSourceProvider);
  }

  /**
   * Goes through MoovDataModule.INSTANCE, so no module instance is needed.
   */
  public static MoovTokenRepository provideTokenRepository(
      MoovLocalDataSource localDataSource) {
    return Preconditions.checkNotNullFromProvides(MoovDataModule.INSTANCE.provideTokenRepository(localDataSource));
  }
}
