/*
 * Lets Dagger build GetOnboardingPageInfoUseCase from an onboarding repository and a coroutine
 * dispatcher. create stores the two providers and resolves nothing. get() pulls one value from
 * each provider and passes both to the static method, which asks the shared FeatureModule instance
 * for the use case and checks that result for null. Nothing is cached, so two get() calls give
 * whatever the module returns for the provider values of each call.
 */
package com.dorvano.moov.onboarding;

import com.dorvano.moov.onboarding.impl.domain.repository.OnboardingRepository;
import com.dorvano.moov.onboarding.impl.domain.usecase.GetOnboardingPageInfoUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Obtains GetOnboardingPageInfoUseCase from FeatureModule.INSTANCE, passing the
 * IODispatcher-qualified dispatcher. Unscoped, so every get() calls the module method again.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.moov.core.api.IODispatcher")
@DaggerGenerated
public final class FeatureModule_ProvideGetOnboardingPageInfoUseCaseFactory implements Factory<GetOnboardingPageInfoUseCase> {
  /**
   * Held as a raw Provider even though the constructor takes Provider<OnboardingRepository>, so
   * get() has to cast what it returns.
   */
  public final Provider repositoryProvider;

  /**
   * Raw like repositoryProvider; get() casts its value to CoroutineDispatcher.
   */
  public final Provider dispatcherProvider;

  public FeatureModule_ProvideGetOnboardingPageInfoUseCaseFactory(
      Provider<OnboardingRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetOnboardingPageInfoUseCase get() {
    // The repository provider is read before the dispatcher provider, on every call.
    return provideGetOnboardingPageInfoUseCase((OnboardingRepository) repositoryProvider.get(),
        (CoroutineDispatcher) dispatcherProvider.get());
  }

  public static FeatureModule_ProvideGetOnboardingPageInfoUseCaseFactory create(
      Provider<OnboardingRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new FeatureModule_ProvideGetOnboardingPageInfoUseCaseFactory(repositoryProvider, dispatcherProvider);
  }

  /**
   * Static so a caller that already holds both values can skip the providers; a null from the
   * module makes the check throw NullPointerException instead of returning null.
   */
  public static GetOnboardingPageInfoUseCase provideGetOnboardingPageInfoUseCase(
      OnboardingRepository repository, CoroutineDispatcher dispatcher) {
    // The module's result goes through Preconditions.checkNotNullFromProvides before being returned to callers.
    return Preconditions.checkNotNullFromProvides(FeatureModule.INSTANCE.provideGetOnboardingPageInfoUseCase(repository, dispatcher));
  }
}
