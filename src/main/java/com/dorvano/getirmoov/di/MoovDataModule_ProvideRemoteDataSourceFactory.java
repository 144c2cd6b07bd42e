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
public final class MoovDataModule_ProvideRemoteDataSourceFactory implements Factory<MoovRemoteDataSource> {
  public final Provider<MoovApiService> apiServiceProvider;

  public MoovDataModule_ProvideRemoteDataSourceFactory(
      Provider<MoovApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public MoovRemoteDataSource get() {
    // Resolves the API service on each call. This class stores no result.
    return provideRemoteDataSource(apiServiceProvider.get());
  }

  public static MoovDataModule_ProvideRemoteDataSourceFactory create(
      Provider<MoovApiService> apiServiceProvider) {
    return new MoovDataModule_ProvideRemoteDataSourceFactory(apiServiceProvider);
  }

  /**
   * The module's result passes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static MoovRemoteDataSource provideRemoteDataSource(MoovApiService apiService) {
    return Preconditions.checkNotNullFromProvides(MoovDataModule.INSTANCE.provideRemoteDataSource(apiService));
  }
}
