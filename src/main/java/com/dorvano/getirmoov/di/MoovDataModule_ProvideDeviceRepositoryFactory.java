package com.dorvano.getirmoov.di;

import com.dorvano.getirmoov.data.local.datasource.MoovLocalDataSource;
import com.dorvano.getirmoov.domain.repository.MoovDeviceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton-scoped device repository. This class keeps nothing between calls; sharing one instance
 * comes from the scope.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class MoovDataModule_ProvideDeviceRepositoryFactory implements Factory<MoovDeviceRepository> {
  public final Provider<MoovLocalDataSource> localDataSourceProvider;

  public MoovDataModule_ProvideDeviceRepositoryFactory(
      Provider<MoovLocalDataSource> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public MoovDeviceRepository get() {
    // Every call resolves the local data source and asks the module for a repository.
    return provideDeviceRepository(localDataSourceProvider.get());
  }

  public static MoovDataModule_ProvideDeviceRepositoryFactory create(
      Provider<MoovLocalDataSource> localDataSourceProvider) {
    return new MoovDataModule_ProvideDeviceRepositoryFactory(localDataSourceProvider);
  }

  /**
   * Goes through MoovDataModule.INSTANCE, so callers supply only the data source and no module.
   */
  public static MoovDeviceRepository provideDeviceRepository(
      MoovLocalDataSource localDataSource) {
    return Preconditions.checkNotNullFromProvides(MoovDataModule.INSTANCE.provideDeviceRepository(localDataSource));
  }
}
