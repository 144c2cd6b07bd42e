/*
 * Builds DigitalOnboardingViewModel instances for Dagger. The factory keeps one provider per
 * constructor argument. Each get call reads both providers and passes the values to newInstance,
 * which calls the constructor.
 */
package com.dorvano.finance.gfdob.presentation.onboarding;

import com.dorvano.finance.gfdob.domain.manager.DOBSessionManager;
import com.dorvano.finance.gfdob.domain.usecase.CancelApplicationUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DigitalOnboardingViewModel_Factory implements Factory<DigitalOnboardingViewModel> {
  public final Provider<DOBSessionManager> sessionManagerProvider;

  public final Provider<CancelApplicationUseCase> cancelUseCaseProvider;

  public DigitalOnboardingViewModel_Factory(Provider<DOBSessionManager> sessionManagerProvider,
      Provider<CancelApplicationUseCase> cancelUseCaseProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.cancelUseCaseProvider = cancelUseCaseProvider;
  }

  @Override
  public DigitalOnboardingViewModel get() {
    // Both providers are read on every call. Whether the view model shares its session manager or
    // use case with other objects depends on the bindings behind the providers, not on this
    // factory.
    return newInstance(sessionManagerProvider.get(), cancelUseCaseProvider.get());
  }

  public static DigitalOnboardingViewModel_Factory create(
      Provider<DOBSessionManager> sessionManagerProvider,
      Provider<CancelApplicationUseCase> cancelUseCaseProvider) {
    return new DigitalOnboardingViewModel_Factory(sessionManagerProvider, cancelUseCaseProvider);
  }

  /**
   * Can be called without a factory instance when both dependencies are already at hand.
   */
  public static DigitalOnboardingViewModel newInstance(DOBSessionManager sessionManager,
      CancelApplicationUseCase cancelUseCase) {
    return new DigitalOnboardingViewModel(sessionManager, cancelUseCase);
  }
}
