/*
 * Creates OnboardingOtpViewModel for Dagger from two dependencies, a CoreDependencyProvider and a
 * ConfirmOtpUseCase. The component calls create once with both providers. Each get call then
 * resolves the providers in that order and passes the values to newInstance, which calls the
 * constructor.
 */
package com.dorvano.core.feature.onboarding.viewmodels;

import com.dorvano.core.base.CoreDependencyProvider;
import com.dorvano.core.domain.usecase.onboarding.ConfirmOtpUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class OnboardingOtpViewModel_Factory implements Factory<OnboardingOtpViewModel> {
  /**
   * Providers are stored instead of values, so nothing is resolved until get runs.
   */
  public final Provider<CoreDependencyProvider> coreDependencyProvider;

  public final Provider<ConfirmOtpUseCase> confirmOtpUseCaseProvider;

  public OnboardingOtpViewModel_Factory(Provider<CoreDependencyProvider> coreDependencyProvider,
      Provider<ConfirmOtpUseCase> confirmOtpUseCaseProvider) {
    this.coreDependencyProvider = coreDependencyProvider;
    this.confirmOtpUseCaseProvider = confirmOtpUseCaseProvider;
  }

  @Override
  public OnboardingOtpViewModel get() {
    // Both providers are queried on every call. If the first one throws, the second is not asked
    // and no view model is built.
    return newInstance(coreDependencyProvider.get(), confirmOtpUseCaseProvider.get());
  }

  public static OnboardingOtpViewModel_Factory create(
      Provider<CoreDependencyProvider> coreDependencyProvider,
      Provider<ConfirmOtpUseCase> confirmOtpUseCaseProvider) {
    return new OnboardingOtpViewModel_Factory(coreDependencyProvider, confirmOtpUseCaseProvider);
  }

  /**
   * Argument order must match the view model constructor, core dependency first, so the
   * constructor and this method change together.
   */
  public static OnboardingOtpViewModel newInstance(CoreDependencyProvider coreDependencyProvider,
      ConfirmOtpUseCase confirmOtpUseCase) {
    return new OnboardingOtpViewModel(coreDependencyProvider, confirmOtpUseCase);
  }
}
