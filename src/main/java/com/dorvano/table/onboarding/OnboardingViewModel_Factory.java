/*
 * Builds OnboardingViewModel instances for Dagger. get() draws a coroutine scope, a display-status
 * use case and an onboarding use case from their providers and passes them through newInstance to
 * the constructor, creating a new view model on every call. The qualifier metadata records that a
 * DefaultCoroutineScope-qualified binding is among these inputs.
 */
package com.dorvano.table.onboarding;

import com.dorvano.table.usecase.GetOnboardingDisplayStatus;
import com.dorvano.table.usecase.GetOnboardingUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata("com.dorvano.table.di.DefaultCoroutineScope")
@DaggerGenerated
public final class OnboardingViewModel_Factory implements Factory<OnboardingViewModel> {
  public final Provider<CoroutineScope> scopeProvider;

  public final Provider<GetOnboardingDisplayStatus> displayStatusProvider;

  public final Provider<GetOnboardingUseCase> useCaseProvider;

  public OnboardingViewModel_Factory(Provider<CoroutineScope> scopeProvider,
      Provider<GetOnboardingDisplayStatus> displayStatusProvider,
      Provider<GetOnboardingUseCase> useCaseProvider) {
    this.scopeProvider = scopeProvider;
    this.displayStatusProvider = displayStatusProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public OnboardingViewModel get() {
    // All three providers are asked again on each call, in constructor argument order.
    return newInstance(scopeProvider.get(), displayStatusProvider.get(), useCaseProvider.get());
  }

  public static OnboardingViewModel_Factory create(Provider<CoroutineScope> scopeProvider,
      Provider<GetOnboardingDisplayStatus> displayStatusProvider,
      Provider<GetOnboardingUseCase> useCaseProvider) {
    return new OnboardingViewModel_Factory(scopeProvider, displayStatusProvider, useCaseProvider);
  }

  /**
   * Builds the view model directly when the three inputs are already at hand; the argument order
   * matches the constructor.
   */
  public static OnboardingViewModel newInstance(CoroutineScope scope,
      GetOnboardingDisplayStatus displayStatus, GetOnboardingUseCase useCase) {
    return new OnboardingViewModel(scope, displayStatus, useCase);
  }
}
