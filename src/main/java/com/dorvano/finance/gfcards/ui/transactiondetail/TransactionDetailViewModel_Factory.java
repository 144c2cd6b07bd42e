/*
 * Dagger factory that builds TransactionDetailViewModel from three providers: a SavedStateHandle,
 * a CardTransactionDetailUseCase and a CancelInstallmentDeferUseCase. create() wraps the providers
 * without resolving them. get() pulls one value from each provider and passes them to
 * newInstance(), which calls the view model's constructor in that argument order.
 */
package com.dorvano.finance.gfcards.ui.transactiondetail;

import androidx.lifecycle.SavedStateHandle;

import com.dorvano.finance.gfcards.domain.usecase.CancelInstallmentDeferUseCase;
import com.dorvano.finance.gfcards.domain.usecase.CardTransactionDetailUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TransactionDetailViewModel_Factory implements Factory<TransactionDetailViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<CardTransactionDetailUseCase> cardTransactionDetailUseCaseProvider;

  public final Provider<CancelInstallmentDeferUseCase> cancelInstallmentDeferUseCaseProvider;

  public TransactionDetailViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CardTransactionDetailUseCase> cardTransactionDetailUseCaseProvider,
      Provider<CancelInstallmentDeferUseCase> cancelInstallmentDeferUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.cardTransactionDetailUseCaseProvider = cardTransactionDetailUseCaseProvider;
    this.cancelInstallmentDeferUseCaseProvider = cancelInstallmentDeferUseCaseProvider;
  }

  @Override
  public TransactionDetailViewModel get() {
    // Every get() asks each provider again. Whether two view models share a handle or a use case
    // therefore depends on how each provider is scoped, not on this factory.
    return newInstance(savedStateHandleProvider.get(), cardTransactionDetailUseCaseProvider.get(), cancelInstallmentDeferUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor. Nothing is resolved here; the providers are only read
   * when get() runs.
   */
  public static TransactionDetailViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CardTransactionDetailUseCase> cardTransactionDetailUseCaseProvider,
      Provider<CancelInstallmentDeferUseCase> cancelInstallmentDeferUseCaseProvider) {
    return new TransactionDetailViewModel_Factory(savedStateHandleProvider, cardTransactionDetailUseCaseProvider, cancelInstallmentDeferUseCaseProvider);
  }

  /**
   * Builds the view model from values already in hand, bypassing the providers. The argument order
   * must match the TransactionDetailViewModel constructor.
   */
  public static TransactionDetailViewModel newInstance(SavedStateHandle savedStateHandle,
      CardTransactionDetailUseCase cardTransactionDetailUseCase,
      CancelInstallmentDeferUseCase cancelInstallmentDeferUseCase) {
    return new TransactionDetailViewModel(savedStateHandle, cardTransactionDetailUseCase, cancelInstallmentDeferUseCase);
  }
}
