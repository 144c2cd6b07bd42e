/*
 * Builds LoanPaymentPlanViewModel instances from two providers. get reads a SavedStateHandle and a
 * PaymentPlanUseCase and passes both to newInstance, which calls the constructor with them in that
 * order. create is the static way to build the factory; newInstance lets callers construct the
 * view model with ready values instead of providers.
 */
package com.dorvano.finance.gfloans.prensentation.paymentplan;

import androidx.lifecycle.SavedStateHandle;

import com.dorvano.finance.gfloans.domain.usecase.paymentplan.PaymentPlanUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoanPaymentPlanViewModel_Factory implements Factory<LoanPaymentPlanViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Read on every get, so each view model receives the use case the provider returns for that
   * call.
   */
  public final Provider<PaymentPlanUseCase> paymentPlanUseCaseProvider;

  public LoanPaymentPlanViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PaymentPlanUseCase> paymentPlanUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.paymentPlanUseCaseProvider = paymentPlanUseCaseProvider;
  }

  @Override
  public LoanPaymentPlanViewModel get() {
    // The handle is fetched before the use case, and argument order must match the constructor's
    // parameter order.
    return newInstance(savedStateHandleProvider.get(), paymentPlanUseCaseProvider.get());
  }

  public static LoanPaymentPlanViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PaymentPlanUseCase> paymentPlanUseCaseProvider) {
    return new LoanPaymentPlanViewModel_Factory(savedStateHandleProvider, paymentPlanUseCaseProvider);
  }

  public static LoanPaymentPlanViewModel newInstance(SavedStateHandle savedStateHandle,
      PaymentPlanUseCase paymentPlanUseCase) {
    return new LoanPaymentPlanViewModel(savedStateHandle, paymentPlanUseCase);
  }
}
