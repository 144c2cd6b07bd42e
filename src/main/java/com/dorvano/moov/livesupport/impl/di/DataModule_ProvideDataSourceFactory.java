package com.dorvano.moov.livesupport.impl.di;

import com.dorvano.moov.livesupport.impl.data.remote.api.LiveSupportApiService;
import com.dorvano.moov.livesupport.impl.data.remote.datasource.LiveSupportDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped. Each get() fetches an api service and calls the module method again, so separate calls
 * can return distinct data sources.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DataModule_ProvideDataSourceFactory implements Factory<LiveSupportDataSource> {
  public final Provider<LiveSupportApiService> apiServiceProvider;

  public DataModule_ProvideDataSourceFactory(
      Provider<LiveSupportApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public LiveSupportDataSource get() {
    return provideDataSource(apiServiceProvider.get());
  }

  public static DataModule_ProvideDataSourceFactory create(
      Provider<LiveSupportApiService> apiServiceProvider) {
    return new DataModule_ProvideDataSourceFactory(apiServiceProvider);
  }

  /**
   * Always goes through the static DataModule.module instance, whichever component calls it.
   */
  public static LiveSupportDataSource provideDataSource(
      LiveSupportApiService apiService) {
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideDataSource(apiService));
  }
}
