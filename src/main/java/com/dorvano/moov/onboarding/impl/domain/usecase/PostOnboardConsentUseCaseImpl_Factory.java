/*
 * Builds PostOnboardConsentUseCaseImpl from an OnboardingRepository and a CoroutineDispatcher,
 * each taken from its own provider when get is called. No scope is recorded, so every get call
 * produces a new use case. create builds the factory itself, and newInstance builds the use case
 * directly from values the caller already holds.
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
public final class PostOnboardConsentUseCaseImpl_Factory implements Factory<PostOnboardConsentUseCaseImpl> {
  public final Provider<OnboardingRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public PostOnboardConsentUseCaseImpl_Factory(Provider<OnboardingRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public PostOnboardConsentUseCaseImpl get() {
    // Dependencies are resolved in constructor order, repository first and dispatcher second.
    // Because the two types differ, swapping the providers would not compile.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static PostOnboardConsentUseCaseImpl_Factory create(
      Provider<OnboardingRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new PostOnboardConsentUseCaseImpl_Factory(repositoryProvider, dispatcherProvider);
  }

  public static PostOnboardConsentUseCaseImpl newInstance(OnboardingRepository repository,
      CoroutineDispatcher dispatcher) {
    return new PostOnboardConsentUseCaseImpl(repository, dispatcher);
  }
}
