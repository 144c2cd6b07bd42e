/*
 * Builds CashAdvanceDetailViewModel instances for Dagger. The constructor or create() stores the
 * two providers, and each get() pulls a SavedStateHandle and a use case from them before passing
 * both to newInstance.
 */
package com.dorvano.finance.gfcards.ui.cashAdvance.cashAdvanceList;

import androidx.lifecycle.SavedStateHandle;

import com.dorvano.finance.gfcards.domain.usecase.CashAdvanceDetailUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CashAdvanceDetailViewModel_Factory implements Factory<CashAdvanceDetailViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<CashAdvanceDetailUseCase> useCaseProvider;

  public CashAdvanceDetailViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CashAdvanceDetailUseCase> useCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public CashAdvanceDetailViewModel get() {
    // The providers are read on every call rather than cached, so each ViewModel receives whatever
    // instance each provider yields at that moment.
    return newInstance(savedStateHandleProvider.get(), useCaseProvider.get());
  }

  public static CashAdvanceDetailViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CashAdvanceDetailUseCase> useCaseProvider) {
    return new CashAdvanceDetailViewModel_Factory(savedStateHandleProvider, useCaseProvider);
  }

  /**
   * This static path skips the providers entirely and is meant for callers that already hold both
   * dependencies.
   */
  public static CashAdvanceDetailViewModel newInstance(SavedStateHandle savedStateHandle,
      CashAdvanceDetailUseCase useCase) {
    return new CashAdvanceDetailViewModel(savedStateHandle, useCase);
  }
}
