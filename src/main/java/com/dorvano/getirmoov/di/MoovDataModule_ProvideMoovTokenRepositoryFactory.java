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
public final class MoovDataModule_ProvideMoovTokenRepositoryFactory implements Factory<MoovTokenRepository> {
  public final Provider<MoovLocalDataSource> localDataSourceProvider;

  public MoovDataModule_ProvideMoovTokenRepositoryFactory(
      Provider<MoovLocalDataSource> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public MoovTokenRepository get() {
    // Every call resolves the local data source again.
    return provideMoovTokenRepository(localDataSourceProvider.get());
  }

  public static MoovDataModule_ProvideMoovTokenRepositoryFactory create(
      Provider<MoovLocalDataSource> localDataSourceProvider) {
    return new MoovDataModule_ProvideMoovTokenRepositoryFactory(localDataSourceProvider);
  }

  /**
   * Goes through MoovDataModule.INSTANCE, so no module instance is needed.
   */
  public static MoovTokenRepository provideMoovTokenRepository(
      MoovLocalDataSource localDataSource) {
    return Preconditions.f(MoovDataModule.INSTANCE.provideTokenRepository(localDataSource));
  }
}
