package com.dorvano.moov.tutorial.impl.di;

import com.dorvano.moov.tutorial.impl.data.remote.api.TutorialApiService;
import com.dorvano.moov.tutorial.impl.data.remote.datasource.TutorialRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton scope is only recorded here. Each get() still builds a new remote data source, so
 * caching must come from whatever wraps this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class TutorialDataModule_ProvideRemoteDataSourceFactory implements Factory<TutorialRemoteDataSource> {
  public final Provider<TutorialApiService> apiServiceProvider;

  public TutorialDataModule_ProvideRemoteDataSourceFactory(
      Provider<TutorialApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public TutorialRemoteDataSource get() {
    // The API service is resolved when get() runs rather than at construction, so creating the
    // factory never builds the service.
    return provideRemoteDataSource(apiServiceProvider.get());
  }

  public static TutorialDataModule_ProvideRemoteDataSourceFactory create(
      Provider<TutorialApiService> apiServiceProvider) {
    return new TutorialDataModule_ProvideRemoteDataSourceFactory(apiServiceProvider);
  }

  public static TutorialRemoteDataSource provideRemoteDataSource(
      TutorialApiService apiService) {
    return Preconditions.checkNotNullFromProvides(TutorialDataModule.INSTANCE.provideRemoteDataSource(apiService));
  }
}
