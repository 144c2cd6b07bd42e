/*
 * Builds CashAdvanceViewModel for Dagger from a saved-state handle and four use cases, covering
 * accepting, completing, installment info and payment info. The constructor only stores the
 * providers, and nothing is resolved until get runs. Each get asks every provider once and passes
 * the results to newInstance, so each call produces a distinct view model.
 */
package com.dorvano.finance.gfcards.ui.cashAdvance;

import androidx.lifecycle.SavedStateHandle;

import com.dorvano.finance.gfcards.domain.usecase.CashAdvanceAcceptingUseCase;
import com.dorvano.finance.gfcards.domain.usecase.CashAdvanceCompleteUseCase;
import com.dorvano.finance.gfcards.domain.usecase.CashAdvanceInstallmentInfoUseCase;
import com.dorvano.finance.gfcards.domain.usecase.CashAdvancePaymentInfoUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CashAdvanceViewModel_Factory implements Factory<CashAdvanceViewModel> {
  /**
   * Each provider is queried once per get call; whether it returns a shared object or a new one
   * depends on how its binding is scoped.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<CashAdvanceAcceptingUseCase> acceptingUseCaseProvider;

  public final Provider<CashAdvanceCompleteUseCase> completeUseCaseProvider;

  public final Provider<CashAdvanceInstallmentInfoUseCase> installmentInfoUseCaseProvider;

  public final Provider<CashAdvancePaymentInfoUseCase> paymentInfoUseCaseProvider;

  public CashAdvanceViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CashAdvanceAcceptingUseCase> acceptingUseCaseProvider,
      Provider<CashAdvanceCompleteUseCase> completeUseCaseProvider,
      Provider<CashAdvanceInstallmentInfoUseCase> installmentInfoUseCaseProvider,
      Provider<CashAdvancePaymentInfoUseCase> paymentInfoUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.acceptingUseCaseProvider = acceptingUseCaseProvider;
    this.completeUseCaseProvider = completeUseCaseProvider;
    this.installmentInfoUseCaseProvider = installmentInfoUseCaseProvider;
    this.paymentInfoUseCaseProvider = paymentInfoUseCaseProvider;
  }

  @Override
  public CashAdvanceViewModel get() {
    // Providers are resolved left to right in constructor-parameter order, and a provider that
    // throws stops construction before the view model exists.
    return newInstance(savedStateHandleProvider.get(), acceptingUseCaseProvider.get(), completeUseCaseProvider.get(), installmentInfoUseCaseProvider.get(), paymentInfoUseCaseProvider.get());
  }

  /**
   * Equivalent to calling the constructor directly; the providers are stored, not resolved.
   */
  public static CashAdvanceViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CashAdvanceAcceptingUseCase> acceptingUseCaseProvider,
      Provider<CashAdvanceCompleteUseCase> completeUseCaseProvider,
      Provider<CashAdvanceInstallmentInfoUseCase> installmentInfoUseCaseProvider,
      Provider<CashAdvancePaymentInfoUseCase> paymentInfoUseCaseProvider) {
    return new CashAdvanceViewModel_Factory(savedStateHandleProvider, acceptingUseCaseProvider, completeUseCaseProvider, installmentInfoUseCaseProvider, paymentInfoUseCaseProvider);
  }

  /**
   * Lets callers that already hold the five dependencies build the view model without providers.
   * Argument order must match the CashAdvanceViewModel constructor.
   */
  public static CashAdvanceViewModel newInstance(SavedStateHandle savedStateHandle,
      CashAdvanceAcceptingUseCase acceptingUseCase, CashAdvanceCompleteUseCase completeUseCase,
      CashAdvanceInstallmentInfoUseCase installmentInfoUseCase,
      CashAdvancePaymentInfoUseCase paymentInfoUseCase) {
    return new CashAdvanceViewModel(savedStateHandle, acceptingUseCase, completeUseCase, installmentInfoUseCase, paymentInfoUseCase);
  }
}
