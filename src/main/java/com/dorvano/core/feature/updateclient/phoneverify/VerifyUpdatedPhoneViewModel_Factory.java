/*
 * Dagger factory that builds VerifyUpdatedPhoneViewModel from three providers: a core dependency
 * provider, an onboarding repository and a profile-events use case. The graph calls create once to
 * wire the providers, then calls get for each instance; both paths end in newInstance, which is
 * the plain constructor call.
 */
package com.dorvano.core.feature.updateclient.phoneverify;

import com.dorvano.core.base.CoreDependencyProvider;
import com.dorvano.core.domain.usecase.updateclient.UpdateProfileEventsUseCase;
import com.dorvano.core.repository.OnboardingRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VerifyUpdatedPhoneViewModel_Factory implements Factory<VerifyUpdatedPhoneViewModel> {
  public final Provider<CoreDependencyProvider> coreDependencyProvider;

  public final Provider<OnboardingRepository> onboardingRepositoryProvider;

  public final Provider<UpdateProfileEventsUseCase> updateProfileEventsUseCaseProvider;

  public VerifyUpdatedPhoneViewModel_Factory(
      Provider<CoreDependencyProvider> coreDependencyProvider,
      Provider<OnboardingRepository> onboardingRepositoryProvider,
      Provider<UpdateProfileEventsUseCase> updateProfileEventsUseCaseProvider) {
    this.coreDependencyProvider = coreDependencyProvider;
    this.onboardingRepositoryProvider = onboardingRepositoryProvider;
    this.updateProfileEventsUseCaseProvider = updateProfileEventsUseCaseProvider;
  }

  @Override
  public VerifyUpdatedPhoneViewModel get() {
    // Each call asks every provider again and builds a new ViewModel, so any sharing of
    // dependencies comes from the providers, not from this factory.
    return newInstance(coreDependencyProvider.get(), onboardingRepositoryProvider.get(), updateProfileEventsUseCaseProvider.get());
  }

  public static VerifyUpdatedPhoneViewModel_Factory create(
      Provider<CoreDependencyProvider> coreDependencyProvider,
      Provider<OnboardingRepository> onboardingRepositoryProvider,
      Provider<UpdateProfileEventsUseCase> updateProfileEventsUseCaseProvider) {
    return new VerifyUpdatedPhoneViewModel_Factory(coreDependencyProvider, onboardingRepositoryProvider, updateProfileEventsUseCaseProvider);
  }

  /**
   * Takes instances that are already resolved and skips the providers entirely.
   */
  public static VerifyUpdatedPhoneViewModel newInstance(CoreDependencyProvider coreDependencyProvider,
      OnboardingRepository onboardingRepository, UpdateProfileEventsUseCase updateProfileEventsUseCase) {
    return new VerifyUpdatedPhoneViewModel(coreDependencyProvider, onboardingRepository, updateProfileEventsUseCase);
  }
}
