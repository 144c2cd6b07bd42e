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
public final class MoovDataModule_ProvideMoovDeviceRepositoryFactory implements Factory<MoovDeviceRepository> {
  public final Provider<MoovLocalDataSource> localDataSourceProvider;

  public MoovDataModule_ProvideMoovDeviceRepositoryFactory(
      Provider<MoovLocalDataSource> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public MoovDeviceRepository get() {
    // Every call resolves the local data source and asks the module for a repository.
    return provideMoovDeviceRepository(localDataSourceProvider.get());
  }

  public static MoovDataModule_ProvideMoovDeviceRepositoryFactory create(
      Provider<MoovLocalDataSource> localDataSourceProvider) {
    return new MoovDataModule_ProvideMoovDeviceRepositoryFactory(localDataSourceProvider);
  }

  /**
   * Goes through MoovDataModule.INSTANCE, so callers supply only the data source and no module.
   */
  public static MoovDeviceRepository provideMoovDeviceRepository(
      MoovLocalDataSource localDataSource) {
    return Preconditions.f(MoovDataModule.INSTANCE.provideDeviceRepository(localDataSource));
  }
}
