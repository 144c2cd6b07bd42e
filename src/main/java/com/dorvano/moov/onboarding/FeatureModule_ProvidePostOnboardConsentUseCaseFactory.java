/*
 * Lets Dagger build PostOnboardConsentUseCase from an onboarding repository and a coroutine
 * dispatcher. create only stores the two providers. get() reads one value from each and hands both
 * to the static method, which asks the shared FeatureModule instance for the use case and rejects
 * a null result. No use case is kept between calls, so reuse depends on how the providers and the
 * wrapping component are set up.
 */
package com.dorvano.moov.onboarding;

import com.dorvano.moov.onboarding.impl.domain.repository.OnboardingRepository;
import com.dorvano.moov.onboarding.impl.domain.usecase.PostOnboardConsentUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Obtains PostOnboardConsentUseCase from FeatureModule.INSTANCE, passing the
 * IODispatcher-qualified dispatcher. Unscoped, so every get() calls the module method again.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.moov.core.api.IODispatcher")
@DaggerGenerated
public final class FeatureModule_ProvidePostOnboardConsentUseCaseFactory implements Factory<PostOnboardConsentUseCase> {
  /**
   * Typed as a raw Provider although the constructor asks for Provider<OnboardingRepository>,
   * which is why get() casts its value.
   */
  public final Provider repositoryProvider;

  /**
   * Raw as well; get() casts its value to CoroutineDispatcher.
   */
  public final Provider dispatcherProvider;

  public FeatureModule_ProvidePostOnboardConsentUseCaseFactory(
      Provider<OnboardingRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public PostOnboardConsentUseCase get() {
    // The repository provider is read before the dispatcher provider, on every call.
    return providePostOnboardConsentUseCase((OnboardingRepository) repositoryProvider.get(),
        (CoroutineDispatcher) dispatcherProvider.get());
  }

  public static FeatureModule_ProvidePostOnboardConsentUseCaseFactory create(
      Provider<OnboardingRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new FeatureModule_ProvidePostOnboardConsentUseCaseFactory(repositoryProvider, dispatcherProvider);
  }

  /**
   * Callable without providers when both arguments are at hand; a null from the module ends in
   * NullPointerException rather than a null result.
   */
  public static PostOnboardConsentUseCase providePostOnboardConsentUseCase(
      OnboardingRepository repository, CoroutineDispatcher dispatcher) {
    // The module's result goes through Preconditions.checkNotNullFromProvides before being returned to callers.
    return Preconditions.checkNotNullFromProvides(FeatureModule.INSTANCE.providePostOnboardConsentUseCase(repository, dispatcher));
  }
}
