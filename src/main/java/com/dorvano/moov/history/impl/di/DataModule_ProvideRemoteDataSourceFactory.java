/*
 * Supplies a HistoryRemoteDataSource for injection by taking a HistoryApiService from
 * apiServiceProvider and passing it to DataModule.INSTANCE.provideRemoteDataSource. The instance
 * path is create followed by get. The static provideRemoteDataSource lets a caller that already
 * holds an apiService skip the provider.
 */
package com.dorvano.moov.history.impl.di;

import com.dorvano.moov.history.impl.data.remote.api.HistoryApiService;
import com.dorvano.moov.history.impl.data.remote.datasource.HistoryRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DataModule_ProvideRemoteDataSourceFactory implements Factory<HistoryRemoteDataSource> {
  public final Provider<HistoryApiService> apiServiceProvider;

  public DataModule_ProvideRemoteDataSourceFactory(
      Provider<HistoryApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public HistoryRemoteDataSource get() {
    // apiServiceProvider.get() runs on every call, and this class caches no result.
    return provideRemoteDataSource(apiServiceProvider.get());
  }

  public static DataModule_ProvideRemoteDataSourceFactory create(
      Provider<HistoryApiService> apiServiceProvider) {
    return new DataModule_ProvideRemoteDataSourceFactory(apiServiceProvider);
  }

  public static HistoryRemoteDataSource provideRemoteDataSource(HistoryApiService apiService) {
    // A null from the module method becomes a NullPointerException here instead of a null
    // dependency.
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideRemoteDataSource(apiService));
  }
}
