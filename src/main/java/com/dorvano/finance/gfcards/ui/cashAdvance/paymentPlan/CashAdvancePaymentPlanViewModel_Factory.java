/*
 * Creates CashAdvancePaymentPlanViewModel from a SavedStateHandle provider and a
 * CashAdvanceSeeAllPaymentInfoUseCase provider; get resolves both on every call and forwards them
 * to newInstance, which invokes the constructor, so nothing is cached at this level.
 */
package com.dorvano.finance.gfcards.ui.cashAdvance.paymentPlan;

import androidx.lifecycle.SavedStateHandle;

import com.dorvano.finance.gfcards.domain.usecase.CashAdvanceSeeAllPaymentInfoUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class CashAdvancePaymentPlanViewModel_Factory implements Factory<CashAdvancePaymentPlanViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<CashAdvanceSeeAllPaymentInfoUseCase> seeAllPaymentInfoUseCaseProvider;

  public CashAdvancePaymentPlanViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CashAdvanceSeeAllPaymentInfoUseCase> seeAllPaymentInfoUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.seeAllPaymentInfoUseCaseProvider = seeAllPaymentInfoUseCaseProvider;
  }

  @Override
  public CashAdvancePaymentPlanViewModel get() {
    // Arguments are resolved in constructor order, state handle first; if either provider throws,
    // no view model is built.
    return newInstance(savedStateHandleProvider.get(), seeAllPaymentInfoUseCaseProvider.get());
  }

  /**
   * Static alternative to the constructor, returning a new factory over the given providers on
   * each call.
   */
  public static CashAdvancePaymentPlanViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CashAdvanceSeeAllPaymentInfoUseCase> seeAllPaymentInfoUseCaseProvider) {
    return new CashAdvancePaymentPlanViewModel_Factory(savedStateHandleProvider, seeAllPaymentInfoUseCaseProvider);
  }

  public static CashAdvancePaymentPlanViewModel newInstance(SavedStateHandle savedStateHandle,
      CashAdvanceSeeAllPaymentInfoUseCase seeAllPaymentInfoUseCase) {
    // Direct construction path for callers that already hold both dependencies.
    return new CashAdvancePaymentPlanViewModel(savedStateHandle, seeAllPaymentInfoUseCase);
  }
}
