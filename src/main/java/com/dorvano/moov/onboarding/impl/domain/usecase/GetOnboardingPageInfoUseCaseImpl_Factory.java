/*
 * Builds GetOnboardingPageInfoUseCaseImpl from an OnboardingRepository and a CoroutineDispatcher,
 * each taken from its own provider when get is called. No scope is recorded, so every get call
 * produces a new use case. create builds the factory itself, and newInstance lets callers build
 * the use case directly from values they already hold.
 */
package com.dorvano.moov.onboarding.impl.domain.usecase;

import com.dorvano.moov.onboarding.impl.domain.repository.OnboardingRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetOnboardingPageInfoUseCaseImpl_Factory implements Factory<GetOnboardingPageInfoUseCaseImpl> {
  public final Provider<OnboardingRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetOnboardingPageInfoUseCaseImpl_Factory(Provider<OnboardingRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetOnboardingPageInfoUseCaseImpl get() {
    // Dependencies are resolved in constructor order, repository first and dispatcher second.
    // Because the two types differ, swapping the providers would not compile.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetOnboardingPageInfoUseCaseImpl_Factory create(
      Provider<OnboardingRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetOnboardingPageInfoUseCaseImpl_Factory(repositoryProvider, dispatcherProvider);
  }

  public static GetOnboardingPageInfoUseCaseImpl newInstance(OnboardingRepository repository,
      CoroutineDispatcher dispatcher) {
    return new GetOnboardingPageInfoUseCaseImpl(repository, dispatcher);
  }
}
