/*
 * Supplies the OnboardingRemoteDataSource binding by taking an OnboardingApiService from a
 * provider, passing it to DataModule's provideRemoteDataSource method and rejecting a null result.
 * The scope metadata records javax.inject.Singleton for this binding, so caching the instance is
 * left to the component that uses this factory.
 */
package com.dorvano.moov.onboarding.impl.di;

import com.dorvano.moov.onboarding.impl.data.remote.api.OnboardingApiService;
import com.dorvano.moov.onboarding.impl.data.remote.datasource.OnboardingRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DataModule_ProvideRemoteDataSourceFactory implements Factory<OnboardingRemoteDataSource> {
  public final Provider<OnboardingApiService> apiServiceProvider;

  public DataModule_ProvideRemoteDataSourceFactory(
      Provider<OnboardingApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public OnboardingRemoteDataSource get() {
    // Each call asks the provider for a service value and runs the module method again, so this
    // factory does no caching itself.
    return provideRemoteDataSource(apiServiceProvider.get());
  }

  public static DataModule_ProvideRemoteDataSourceFactory create(
      Provider<OnboardingApiService> apiServiceProvider) {
    return new DataModule_ProvideRemoteDataSourceFactory(apiServiceProvider);
  }

  public static OnboardingRemoteDataSource provideRemoteDataSource(
      OnboardingApiService apiService) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive null from here.
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideRemoteDataSource(apiService));
  }
}
