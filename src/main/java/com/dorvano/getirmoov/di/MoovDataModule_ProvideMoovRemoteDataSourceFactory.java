package com.dorvano.getirmoov.di;

import com.dorvano.getirmoov.data.remote.api.MoovApiService;
import com.dorvano.getirmoov.data.remote.datasource.MoovRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton-scoped remote data source. It depends only on MoovApiService, which in turn depends on
 * the local data source.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class MoovDataModule_ProvideMoovRemoteDataSourceFactory implements Factory<MoovRemoteDataSource> {
  public final Provider<MoovApiService> apiServiceProvider;

  public MoovDataModule_ProvideMoovRemoteDataSourceFactory(
      Provider<MoovApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public MoovRemoteDataSource get() {
    // Resolves the API service on each call. This class stores no result.
    return provideMoovRemoteDataSource(apiServiceProvider.get());
  }

  public static MoovDataModule_ProvideMoovRemoteDataSourceFactory create(
      Provider<MoovApiService> apiServiceProvider) {
    return new MoovDataModule_ProvideMoovRemoteDataSourceFactory(apiServiceProvider);
  }

  /**
   * The module's result passes through Preconditions.f before it is returned.
   */
  public static MoovRemoteDataSource provideMoovRemoteDataSource(MoovApiService apiService) {
    return Preconditions.f(MoovDataModule.INSTANCE.provideRemoteDataSource(apiService));
  }
}
