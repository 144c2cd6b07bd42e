/*
 * Builds CashAdvanceSharedViewModel instances for Dagger from a saved-state handle and the
 * initialize use case. get pulls one value from each provider per call and hands them to
 * newInstance, the single place the constructor is called.
 */
package com.dorvano.finance.gfcards.ui.cashAdvance;

import androidx.lifecycle.SavedStateHandle;

import com.dorvano.finance.gfcards.domain.usecase.CashAdvanceInitializeUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CashAdvanceSharedViewModel_Factory implements Factory<CashAdvanceSharedViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<CashAdvanceInitializeUseCase> initializeUseCaseProvider;

  public CashAdvanceSharedViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CashAdvanceInitializeUseCase> initializeUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.initializeUseCaseProvider = initializeUseCaseProvider;
  }

  @Override
  public CashAdvanceSharedViewModel get() {
    // Nothing is cached here, so each call yields a new view model with freshly requested
    // dependencies; any reuse comes from the component that owns this factory.
    return newInstance(savedStateHandleProvider.get(), initializeUseCaseProvider.get());
  }

  public static CashAdvanceSharedViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CashAdvanceInitializeUseCase> initializeUseCaseProvider) {
    return new CashAdvanceSharedViewModel_Factory(savedStateHandleProvider, initializeUseCaseProvider);
  }

  /**
   * Argument order mirrors the view model's constructor, so a change to that constructor has to be
   * matched here and in get.
   */
  public static CashAdvanceSharedViewModel newInstance(SavedStateHandle savedStateHandle,
      CashAdvanceInitializeUseCase initializeUseCase) {
    return new CashAdvanceSharedViewModel(savedStateHandle, initializeUseCase);
  }
}
