/*
 * Builds InstructionDetailViewModel from a saved-state handle and three use cases: one loads the
 * detail, one confirms a deletion and one executes it. create and the constructor only store the
 * providers. get asks each provider for a value and passes the four values in constructor order to
 * newInstance. It repeats this on every call, so nothing is resolved before a view model is
 * requested.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.instruction.detail;

import androidx.lifecycle.SavedStateHandle;

import com.dorvano.finance.gfmoneytransfers.payments.domin.usecase.instruction.InstructionDetailUseCase;
import com.dorvano.finance.gfmoneytransfers.payments.domin.usecase.instruction.delete.InstructionDeleteConfirmUseCase;
import com.dorvano.finance.gfmoneytransfers.payments.domin.usecase.instruction.delete.InstructionDeleteExecuteUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InstructionDetailViewModel_Factory implements Factory<InstructionDetailViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<InstructionDetailUseCase> detailUseCaseProvider;

  public final Provider<InstructionDeleteConfirmUseCase> confirmUseCaseProvider;

  public final Provider<InstructionDeleteExecuteUseCase> executeUseCaseProvider;

  public InstructionDetailViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<InstructionDetailUseCase> detailUseCaseProvider,
      Provider<InstructionDeleteConfirmUseCase> confirmUseCaseProvider,
      Provider<InstructionDeleteExecuteUseCase> executeUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.detailUseCaseProvider = detailUseCaseProvider;
    this.confirmUseCaseProvider = confirmUseCaseProvider;
    this.executeUseCaseProvider = executeUseCaseProvider;
  }

  @Override
  public InstructionDetailViewModel get() {
    // Every provider is queried again on each call, so whether two view models share a use case
    // depends on that use case's scope, not on this factory.
    return newInstance(savedStateHandleProvider.get(), detailUseCaseProvider.get(), confirmUseCaseProvider.get(), executeUseCaseProvider.get());
  }

  public static InstructionDetailViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<InstructionDetailUseCase> detailUseCaseProvider,
      Provider<InstructionDeleteConfirmUseCase> confirmUseCaseProvider,
      Provider<InstructionDeleteExecuteUseCase> executeUseCaseProvider) {
    return new InstructionDetailViewModel_Factory(savedStateHandleProvider, detailUseCaseProvider, confirmUseCaseProvider, executeUseCaseProvider);
  }

  /**
   * Static, so code that already holds the four dependencies can build the view model without a
   * factory instance.
   */
  public static InstructionDetailViewModel newInstance(SavedStateHandle savedStateHandle,
      InstructionDetailUseCase detailUseCase, InstructionDeleteConfirmUseCase confirmUseCase,
      InstructionDeleteExecuteUseCase executeUseCase) {
    return new InstructionDetailViewModel(savedStateHandle, detailUseCase, confirmUseCase, executeUseCase);
  }
}
