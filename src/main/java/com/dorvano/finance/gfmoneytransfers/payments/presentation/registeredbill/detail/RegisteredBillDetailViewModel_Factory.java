/*
 * Creates RegisteredBillDetailViewModel from four providers: the saved-state handle, the detail
 * use case, and the delete confirm and delete execute use cases. get reads each provider once per
 * call, in constructor order, and passes the values to newInstance. The constructor and create
 * only store the providers, so nothing is fetched until get is called, and each get returns a new
 * view model.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.registeredbill.detail;

import androidx.lifecycle.SavedStateHandle;

import com.dorvano.finance.gfmoneytransfers.payments.domin.usecase.registeredbill.RegisteredBillDetailUseCase;
import com.dorvano.finance.gfmoneytransfers.payments.domin.usecase.registeredbill.delete.RegisteredBillDeleteConfirmUseCase;
import com.dorvano.finance.gfmoneytransfers.payments.domin.usecase.registeredbill.delete.RegisteredBillDeleteExecuteUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RegisteredBillDetailViewModel_Factory implements Factory<RegisteredBillDetailViewModel> {
  /**
   * Source of the SavedStateHandle, read first on each get.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Detail use case provider, read second.
   */
  public final Provider<RegisteredBillDetailUseCase> registeredBillDetailUseCaseProvider;

  /**
   * Delete confirm use case provider, read third.
   */
  public final Provider<RegisteredBillDeleteConfirmUseCase> registeredBillDeleteConfirmUseCaseProvider;

  /**
   * Delete execute use case provider, read last.
   */
  public final Provider<RegisteredBillDeleteExecuteUseCase> registeredBillDeleteExecuteUseCaseProvider;

  public RegisteredBillDetailViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RegisteredBillDetailUseCase> registeredBillDetailUseCaseProvider,
      Provider<RegisteredBillDeleteConfirmUseCase> registeredBillDeleteConfirmUseCaseProvider,
      Provider<RegisteredBillDeleteExecuteUseCase> registeredBillDeleteExecuteUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.registeredBillDetailUseCaseProvider = registeredBillDetailUseCaseProvider;
    this.registeredBillDeleteConfirmUseCaseProvider = registeredBillDeleteConfirmUseCaseProvider;
    this.registeredBillDeleteExecuteUseCaseProvider = registeredBillDeleteExecuteUseCaseProvider;
  }

  @Override
  public RegisteredBillDetailViewModel get() {
    // If any provider throws, construction stops before the view model constructor runs. Providers
    // already read by then have been asked for their values.
    return newInstance(savedStateHandleProvider.get(), registeredBillDetailUseCaseProvider.get(), registeredBillDeleteConfirmUseCaseProvider.get(), registeredBillDeleteExecuteUseCaseProvider.get());
  }

  /**
   * Same as calling the constructor: the four providers are stored, not read.
   */
  public static RegisteredBillDetailViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RegisteredBillDetailUseCase> registeredBillDetailUseCaseProvider,
      Provider<RegisteredBillDeleteConfirmUseCase> registeredBillDeleteConfirmUseCaseProvider,
      Provider<RegisteredBillDeleteExecuteUseCase> registeredBillDeleteExecuteUseCaseProvider) {
    return new RegisteredBillDetailViewModel_Factory(savedStateHandleProvider, registeredBillDetailUseCaseProvider, registeredBillDeleteConfirmUseCaseProvider, registeredBillDeleteExecuteUseCaseProvider);
  }

  /**
   * Skips providers and takes the four dependencies directly, in the order the view model's
   * constructor expects.
   */
  public static RegisteredBillDetailViewModel newInstance(SavedStateHandle savedStateHandle,
      RegisteredBillDetailUseCase registeredBillDetailUseCase,
      RegisteredBillDeleteConfirmUseCase registeredBillDeleteConfirmUseCase,
      RegisteredBillDeleteExecuteUseCase registeredBillDeleteExecuteUseCase) {
    return new RegisteredBillDetailViewModel(savedStateHandle, registeredBillDetailUseCase, registeredBillDeleteConfirmUseCase, registeredBillDeleteExecuteUseCase);
  }
}
