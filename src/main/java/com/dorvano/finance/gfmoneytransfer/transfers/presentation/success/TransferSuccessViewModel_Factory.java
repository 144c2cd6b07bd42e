/*
 * Builds TransferSuccessViewModel from two providers: the registered-receiver success-merge use
 * case and the receipt use case. get resolves both on each call and passes them through
 * newInstance to the constructor. Each get therefore returns a new view model. create and
 * newInstance are static shortcuts for building the factory or the view model directly.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.success;

import com.dorvano.finance.gfmoneytransfer.common.domain.usecase.ReceiptUseCase;
import com.dorvano.finance.gfmoneytransfer.transfers.domain.usecase.registeredreceiver.RegisteredReceiverSuccessMergeUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TransferSuccessViewModel_Factory implements Factory<TransferSuccessViewModel> {
  public final Provider<RegisteredReceiverSuccessMergeUseCase> registeredReceiverSuccessMergeUseCaseProvider;

  public final Provider<ReceiptUseCase> receiptUseCaseProvider;

  public TransferSuccessViewModel_Factory(
      Provider<RegisteredReceiverSuccessMergeUseCase> registeredReceiverSuccessMergeUseCaseProvider,
      Provider<ReceiptUseCase> receiptUseCaseProvider) {
    this.registeredReceiverSuccessMergeUseCaseProvider = registeredReceiverSuccessMergeUseCaseProvider;
    this.receiptUseCaseProvider = receiptUseCaseProvider;
  }

  @Override
  public TransferSuccessViewModel get() {
    // Both providers are resolved before construction, so an exception from either aborts creation
    // of the view model.
    return newInstance(registeredReceiverSuccessMergeUseCaseProvider.get(), receiptUseCaseProvider.get());
  }

  public static TransferSuccessViewModel_Factory create(
      Provider<RegisteredReceiverSuccessMergeUseCase> registeredReceiverSuccessMergeUseCaseProvider,
      Provider<ReceiptUseCase> receiptUseCaseProvider) {
    return new TransferSuccessViewModel_Factory(registeredReceiverSuccessMergeUseCaseProvider, receiptUseCaseProvider);
  }

  /**
   * Skips providers entirely and calls the constructor with values the caller already holds.
   */
  public static TransferSuccessViewModel newInstance(
      RegisteredReceiverSuccessMergeUseCase registeredReceiverSuccessMergeUseCase,
      ReceiptUseCase receiptUseCase) {
    return new TransferSuccessViewModel(registeredReceiverSuccessMergeUseCase, receiptUseCase);
  }
}
