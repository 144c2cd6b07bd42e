/*
 * Supplies ReceiptViewModel instances to Dagger from two providers, one for a SavedStateHandle and
 * one for a ReceiptUseCase. get takes a value from each provider and passes both to newInstance,
 * which only calls the constructor. create is the static way to wire the providers in.
 */
package com.dorvano.finance.gfacc.account.ui.receipt;

import androidx.lifecycle.SavedStateHandle;

import com.dorvano.finance.gfacc.account.domain.usecase.ReceiptUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReceiptViewModel_Factory implements Factory<ReceiptViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<ReceiptUseCase> receiptUseCaseProvider;

  public ReceiptViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ReceiptUseCase> receiptUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.receiptUseCaseProvider = receiptUseCaseProvider;
  }

  @Override
  public ReceiptViewModel get() {
    // Nothing is cached here. Every get builds a new view model from whatever the providers return
    // at that moment, with the arguments in constructor order.
    return newInstance(savedStateHandleProvider.get(), receiptUseCaseProvider.get());
  }

  public static ReceiptViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ReceiptUseCase> receiptUseCaseProvider) {
    return new ReceiptViewModel_Factory(savedStateHandleProvider, receiptUseCaseProvider);
  }

  public static ReceiptViewModel newInstance(SavedStateHandle savedStateHandle,
      ReceiptUseCase receiptUseCase) {
    return new ReceiptViewModel(savedStateHandle, receiptUseCase);
  }
}
