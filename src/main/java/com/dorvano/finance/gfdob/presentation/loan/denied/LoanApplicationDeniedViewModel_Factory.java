/*
 * Builds LoanApplicationDeniedViewModel instances for Dagger from two providers, one for the
 * cancel-application use case and one for the session manager. get resolves both providers on each
 * call and hands the results to newInstance, which calls the constructor in that order.
 */
package com.dorvano.finance.gfdob.presentation.loan.denied;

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
public final class LoanApplicationDeniedViewModel_Factory implements Factory<LoanApplicationDeniedViewModel> {
  /**
   * Not resolved until get runs.
   */
  public final Provider<CancelApplicationUseCase> cancelApplicationUseCaseProvider;

  public final Provider<DOBSessionManager> dobSessionManagerProvider;

  public LoanApplicationDeniedViewModel_Factory(
      Provider<CancelApplicationUseCase> cancelApplicationUseCaseProvider,
      Provider<DOBSessionManager> dobSessionManagerProvider) {
    this.cancelApplicationUseCaseProvider = cancelApplicationUseCaseProvider;
    this.dobSessionManagerProvider = dobSessionManagerProvider;
  }

  @Override
  public LoanApplicationDeniedViewModel get() {
    // Both providers are called once per view model, cancel use case first, then session manager.
    return newInstance(cancelApplicationUseCaseProvider.get(), dobSessionManagerProvider.get());
  }

  public static LoanApplicationDeniedViewModel_Factory create(
      Provider<CancelApplicationUseCase> cancelApplicationUseCaseProvider,
      Provider<DOBSessionManager> dobSessionManagerProvider) {
    // Builds the factory without touching either provider.
    return new LoanApplicationDeniedViewModel_Factory(cancelApplicationUseCaseProvider, dobSessionManagerProvider);
  }

  public static LoanApplicationDeniedViewModel newInstance(
      CancelApplicationUseCase cancelApplicationUseCase, DOBSessionManager dobSessionManager) {
    // No checks here; arguments pass straight to the constructor.
    return new LoanApplicationDeniedViewModel(cancelApplicationUseCase, dobSessionManager);
  }
}
