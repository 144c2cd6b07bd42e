/*
 * Builds CashAdvanceEarlyReleaseViewModel instances for Dagger from four providers: the saved
 * state handle and the init, accepting and complete use cases. The constructor or create() stores
 * the providers. Each get() then reads every provider once, in the constructor's argument order,
 * and hands the four results to newInstance, which calls the ViewModel constructor directly.
 */
package com.dorvano.finance.gfcards.ui.cashAdvance.earlyRelease;

import androidx.lifecycle.SavedStateHandle;

import com.dorvano.finance.gfcards.domain.usecase.CashAdvanceEarlyReleaseAcceptingUseCase;
import com.dorvano.finance.gfcards.domain.usecase.CashAdvanceEarlyReleaseCompleteUseCase;
import com.dorvano.finance.gfcards.domain.usecase.CashAdvanceEarlyReleaseInitUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CashAdvanceEarlyReleaseViewModel_Factory implements Factory<CashAdvanceEarlyReleaseViewModel> {
  /**
   * All four provider fields are final and set only in the constructor, so a factory's wiring
   * cannot change after it is built.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<CashAdvanceEarlyReleaseInitUseCase> initUseCaseProvider;

  public final Provider<CashAdvanceEarlyReleaseAcceptingUseCase> acceptingUseCaseProvider;

  public final Provider<CashAdvanceEarlyReleaseCompleteUseCase> completeUseCaseProvider;

  public CashAdvanceEarlyReleaseViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CashAdvanceEarlyReleaseInitUseCase> initUseCaseProvider,
      Provider<CashAdvanceEarlyReleaseAcceptingUseCase> acceptingUseCaseProvider,
      Provider<CashAdvanceEarlyReleaseCompleteUseCase> completeUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.initUseCaseProvider = initUseCaseProvider;
    this.acceptingUseCaseProvider = acceptingUseCaseProvider;
    this.completeUseCaseProvider = completeUseCaseProvider;
  }

  @Override
  public CashAdvanceEarlyReleaseViewModel get() {
    // The factory asks each provider for a fresh value on every ViewModel, so whether use case
    // instances are shared depends on the providers, not on this factory.
    return newInstance(savedStateHandleProvider.get(), initUseCaseProvider.get(), acceptingUseCaseProvider.get(), completeUseCaseProvider.get());
  }

  public static CashAdvanceEarlyReleaseViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CashAdvanceEarlyReleaseInitUseCase> initUseCaseProvider,
      Provider<CashAdvanceEarlyReleaseAcceptingUseCase> acceptingUseCaseProvider,
      Provider<CashAdvanceEarlyReleaseCompleteUseCase> completeUseCaseProvider) {
    return new CashAdvanceEarlyReleaseViewModel_Factory(savedStateHandleProvider, initUseCaseProvider, acceptingUseCaseProvider, completeUseCaseProvider);
  }

  /**
   * The argument order must match the ViewModel constructor: state handle, init, accepting,
   * complete. Callers holding ready-made dependencies can use this method without going through
   * the providers.
   */
  public static CashAdvanceEarlyReleaseViewModel newInstance(SavedStateHandle savedStateHandle,
      CashAdvanceEarlyReleaseInitUseCase initUseCase,
      CashAdvanceEarlyReleaseAcceptingUseCase acceptingUseCase,
      CashAdvanceEarlyReleaseCompleteUseCase completeUseCase) {
    return new CashAdvanceEarlyReleaseViewModel(savedStateHandle, initUseCase, acceptingUseCase, completeUseCase);
  }
}
