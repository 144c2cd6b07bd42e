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
public final class TutorialDataModule_ProvideTutorialRemoteDataSourceFactory implements Factory<TutorialRemoteDataSource> {
  public final Provider<TutorialApiService> apiServiceProvider;

  public TutorialDataModule_ProvideTutorialRemoteDataSourceFactory(
      Provider<TutorialApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public TutorialRemoteDataSource get() {
    // The API service is resolved when get() runs rather than at construction, so creating the
    // factory never builds the service.
    return provideTutorialRemoteDataSource(apiServiceProvider.get());
  }

  public static TutorialDataModule_ProvideTutorialRemoteDataSourceFactory create(
      Provider<TutorialApiService> apiServiceProvider) {
    return new TutorialDataModule_ProvideTutorialRemoteDataSourceFactory(apiServiceProvider);
  }

  public static TutorialRemoteDataSource provideTutorialRemoteDataSource(
      TutorialApiService apiService) {
    return Preconditions.f(TutorialDataModule.INSTANCE.provideRemoteDataSource(apiService));
  }
}
