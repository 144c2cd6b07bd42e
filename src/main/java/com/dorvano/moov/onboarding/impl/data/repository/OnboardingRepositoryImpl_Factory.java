/*
 * Creates OnboardingRepositoryImpl objects for dependency injection, wrapping whatever
 * OnboardingRemoteDataSource the held provider returns. Each get() asks the provider again and
 * builds a new repository, so whether the source is shared depends on how the provider itself
 * scopes it.
 */
package com.dorvano.moov.onboarding.impl.data.repository;

import com.dorvano.moov.onboarding.impl.data.remote.datasource.OnboardingRemoteDataSource;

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
public final class OnboardingRepositoryImpl_Factory implements Factory<OnboardingRepositoryImpl> {
  public final Provider<OnboardingRemoteDataSource> sourceProvider;

  public OnboardingRepositoryImpl_Factory(
      Provider<OnboardingRemoteDataSource> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public OnboardingRepositoryImpl get() {
    return newInstance(sourceProvider.get());
  }

  // Wraps the provider without calling it; nothing is resolved until get().
  public static OnboardingRepositoryImpl_Factory create(
      Provider<OnboardingRemoteDataSource> sourceProvider) {
    return new OnboardingRepositoryImpl_Factory(sourceProvider);
  }

  // Constructs directly from a resolved source; get() funnels through here.
  public static OnboardingRepositoryImpl newInstance(OnboardingRemoteDataSource source) {
    return new OnboardingRepositoryImpl(source);
  }
}
