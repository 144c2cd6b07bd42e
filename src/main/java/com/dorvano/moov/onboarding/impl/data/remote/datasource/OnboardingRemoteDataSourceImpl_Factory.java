/*
 * Creates OnboardingRemoteDataSourceImpl objects for dependency injection. get() fetches an
 * OnboardingApiService from the stored provider on every call and passes it to newInstance, which
 * calls the constructor, so each call yields a new instance and nothing is cached.
 */
package com.dorvano.moov.onboarding.impl.data.remote.datasource;

import com.dorvano.moov.onboarding.impl.data.remote.api.OnboardingApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OnboardingRemoteDataSourceImpl_Factory implements Factory<OnboardingRemoteDataSourceImpl> {
  // Not called until get(), so holding the provider defers resolving the service.
  public final Provider<OnboardingApiService> apiServiceProvider;

  public OnboardingRemoteDataSourceImpl_Factory(Provider<OnboardingApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public OnboardingRemoteDataSourceImpl get() {
    return newInstance(apiServiceProvider.get());
  }

  public static OnboardingRemoteDataSourceImpl_Factory create(
      Provider<OnboardingApiService> apiServiceProvider) {
    return new OnboardingRemoteDataSourceImpl_Factory(apiServiceProvider);
  }

  // Shared construction path used by get(); it can also be called with a service that has already
  // been obtained.
  public static OnboardingRemoteDataSourceImpl newInstance(OnboardingApiService apiService) {
    return new OnboardingRemoteDataSourceImpl(apiService);
  }
}
