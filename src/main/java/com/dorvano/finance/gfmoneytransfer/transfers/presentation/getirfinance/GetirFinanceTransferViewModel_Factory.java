/*
 * Dagger calls this factory to build the transfer view model. Each call to get() reads a
 * SavedStateHandle and the verify use case from the two providers and passes them to newInstance.
 * Each call therefore constructs a new view model. Whether the two dependencies are shared between
 * calls depends on the providers, not on this class.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.getirfinance;

import androidx.lifecycle.SavedStateHandle;

import com.dorvano.finance.gfmoneytransfer.transfers.domain.usecase.customtransfer.CustomTransferVerifyBetweenGetirFinanceUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetirFinanceTransferViewModel_Factory implements Factory<GetirFinanceTransferViewModel> {
  /**
   * Set once in the constructor. It is read on every get(), so each view model can receive its own
   * handle.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<CustomTransferVerifyBetweenGetirFinanceUseCase> useCaseProvider;

  public GetirFinanceTransferViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CustomTransferVerifyBetweenGetirFinanceUseCase> useCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public GetirFinanceTransferViewModel get() {
    // Resolves the providers in the order of the constructor's parameters, handle first, then use
    // case.
    return newInstance(savedStateHandleProvider.get(), useCaseProvider.get());
  }

  /**
   * Wraps the given providers in a new factory. Nothing is cached, so two calls return two
   * factories.
   */
  public static GetirFinanceTransferViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CustomTransferVerifyBetweenGetirFinanceUseCase> useCaseProvider) {
    return new GetirFinanceTransferViewModel_Factory(savedStateHandleProvider, useCaseProvider);
  }

  /**
   * Builds the view model from dependencies that are already resolved, with no provider lookup.
   */
  public static GetirFinanceTransferViewModel newInstance(SavedStateHandle savedStateHandle,
      CustomTransferVerifyBetweenGetirFinanceUseCase verifyUseCase) {
    return new GetirFinanceTransferViewModel(savedStateHandle, verifyUseCase);
  }
}
