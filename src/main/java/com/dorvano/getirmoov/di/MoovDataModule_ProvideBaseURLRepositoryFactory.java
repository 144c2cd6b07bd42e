package com.dorvano.getirmoov.di;

import com.dorvano.getirmoov.data.local.datasource.MoovLocalDataSource;
import com.dorvano.getirmoov.domain.repository.MoovBaseURLRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton-scoped, but this class does not cache. A single shared repository relies on the scope
 * applied around it.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class MoovDataModule_ProvideBaseURLRepositoryFactory implements Factory<MoovBaseURLRepository> {
  public final Provider<MoovLocalDataSource> localDataSourceProvider;

  public MoovDataModule_ProvideBaseURLRepositoryFactory(
      Provider<MoovLocalDataSource> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public MoovBaseURLRepository get() {
    // The local data source is resolved again on every call.
    return provideBaseURLRepository(localDataSourceProvider.get());
  }

  public static MoovDataModule_ProvideBaseURLRepositoryFactory create(
      Provider<MoovLocalDataSource> localDataSourceProvider) {
    return new MoovDataModule_ProvideBaseURLRepositoryFactory(localDataSourceProvider);
  }

  /**
   * Uses the MoovDataModule.INSTANCE object, so no module instance is held or passed in, unlike
   * the activity module factories.
   */
  public static MoovBaseURLRepository provideBaseURLRepository(
      MoovLocalDataSource localDataSource) {
    return Preconditions.checkNotNullFromProvides(MoovDataModule.INSTANCE.provideBaseURLRepository(localDataSource));
  }
}
