/*
 * Creates InstallmentsAndDeferrableListBottomSheetViewModel objects from two providers. get asks
 * the use-case provider and then the SavedStateHandle provider, and passes both results to
 * newInstance, which calls the constructor. Each get therefore builds a new view model with
 * freshly obtained arguments.
 */
package com.dorvano.finance.gfcards.ui.installmentsdeferablelist;

import androidx.lifecycle.SavedStateHandle;

import com.dorvano.finance.gfcards.domain.usecase.CreditCardTransactionItemsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InstallmentsAndDeferrableListBottomSheetViewModel_Factory implements Factory<InstallmentsAndDeferrableListBottomSheetViewModel> {
  /**
   * Queried on every get rather than once at construction.
   */
  public final Provider<CreditCardTransactionItemsUseCase> useCaseProvider;

  /**
   * The handle is also fetched per get, so each view model gets the handle its component supplies
   * when it is built.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public InstallmentsAndDeferrableListBottomSheetViewModel_Factory(
      Provider<CreditCardTransactionItemsUseCase> useCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.useCaseProvider = useCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public InstallmentsAndDeferrableListBottomSheetViewModel get() {
    return newInstance(useCaseProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Stores both providers unchanged; the argument order must match the constructor's order, use
   * case first.
   */
  public static InstallmentsAndDeferrableListBottomSheetViewModel_Factory create(
      Provider<CreditCardTransactionItemsUseCase> useCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new InstallmentsAndDeferrableListBottomSheetViewModel_Factory(useCaseProvider, savedStateHandleProvider);
  }

  /**
   * Builds directly from ready values, with the use case first and the handle second, matching the
   * view model constructor.
   */
  public static InstallmentsAndDeferrableListBottomSheetViewModel newInstance(
      CreditCardTransactionItemsUseCase useCase, SavedStateHandle savedStateHandle) {
    return new InstallmentsAndDeferrableListBottomSheetViewModel(useCase, savedStateHandle);
  }
}
