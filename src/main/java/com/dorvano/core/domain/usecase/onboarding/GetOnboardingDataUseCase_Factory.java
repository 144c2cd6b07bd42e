/*
 * Supplies GetOnboardingDataUseCase objects from a qualified dispatcher provider and an
 * OnboardingRepository provider. create() stores the providers, get() resolves them on each call,
 * and newInstance() forwards the dispatcher first and the repository second, matching the use case
 * constructor.
 */
package com.dorvano.core.domain.usecase.onboarding;

import com.dorvano.core.repository.OnboardingRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
public final class GetOnboardingDataUseCase_Factory implements Factory<GetOnboardingDataUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<OnboardingRepository> onboardingRepositoryProvider;

  /**
   * Both providers are kept as given with no null checks. A null one surfaces as a
   * NullPointerException on the first get().
   */
  public GetOnboardingDataUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<OnboardingRepository> onboardingRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.onboardingRepositoryProvider = onboardingRepositoryProvider;
  }

  @Override
  public GetOnboardingDataUseCase get() {
    // The dispatcher is fetched before the repository, and each call yields a distinct use case
    // instance.
    return newInstance(dispatcherProvider.get(), onboardingRepositoryProvider.get());
  }

  public static GetOnboardingDataUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<OnboardingRepository> onboardingRepositoryProvider) {
    return new GetOnboardingDataUseCase_Factory(dispatcherProvider, onboardingRepositoryProvider);
  }

  public static GetOnboardingDataUseCase newInstance(CoroutineDispatcher dispatcher,
      OnboardingRepository onboardingRepository) {
    return new GetOnboardingDataUseCase(dispatcher, onboardingRepository);
  }
}
