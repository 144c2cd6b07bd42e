package com.dorvano.moov.livesupport.impl.di;

import com.dorvano.moov.livesupport.impl.data.remote.datasource.LiveSupportDataSource;
import com.dorvano.moov.livesupport.impl.domain.repository.MoovLiveSupportRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped. Each get() takes a data source from its provider and calls provideRepository again; no
 * result is kept here.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DataModule_ProvideRepositoryFactory implements Factory<MoovLiveSupportRepository> {
  public final Provider<LiveSupportDataSource> dataSourceProvider;

  public DataModule_ProvideRepositoryFactory(
      Provider<LiveSupportDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public MoovLiveSupportRepository get() {
    return provideRepository(dataSourceProvider.get());
  }

  public static DataModule_ProvideRepositoryFactory create(
      Provider<LiveSupportDataSource> dataSourceProvider) {
    return new DataModule_ProvideRepositoryFactory(dataSourceProvider);
  }

  /**
   * Always uses the static DataModule.module instance, so every component reaches the same module
   * object.
   */
  public static MoovLiveSupportRepository provideRepository(
      LiveSupportDataSource dataSource) {
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideRepository(dataSource));
  }
}
