/*
 * Builds InstructionsDetailViewModel from four providers: a saved state handle and three
 * instruction use cases, for listing detail, starting a cancel and executing it. create stores the
 * providers in a new factory, and each get call pulls one value from every provider in constructor
 * order and passes them to newInstance. newInstance calls the constructor directly, so callers
 * that already hold the four values can skip the providers. The factory holds no other state.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.management.instructions.detail;

import androidx.lifecycle.SavedStateHandle;

import com.dorvano.finance.gfmoneytransfer.transfers.domain.usecase.intructions.InstructionsExecuteCancelUseCase;
import com.dorvano.finance.gfmoneytransfer.transfers.domain.usecase.intructions.InstructionsInitCancelUseCase;
import com.dorvano.finance.gfmoneytransfer.transfers.domain.usecase.intructions.InstructionsListDetailUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InstructionsDetailViewModel_Factory implements Factory<InstructionsDetailViewModel> {
  /**
   * Kept unresolved until get, so each view model receives whatever handle the provider returns at
   * that moment.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<InstructionsListDetailUseCase> listDetailUseCaseProvider;

  public final Provider<InstructionsInitCancelUseCase> initCancelUseCaseProvider;

  public final Provider<InstructionsExecuteCancelUseCase> executeCancelUseCaseProvider;

  public InstructionsDetailViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<InstructionsListDetailUseCase> listDetailUseCaseProvider,
      Provider<InstructionsInitCancelUseCase> initCancelUseCaseProvider,
      Provider<InstructionsExecuteCancelUseCase> executeCancelUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.listDetailUseCaseProvider = listDetailUseCaseProvider;
    this.initCancelUseCaseProvider = initCancelUseCaseProvider;
    this.executeCancelUseCaseProvider = executeCancelUseCaseProvider;
  }

  @Override
  public InstructionsDetailViewModel get() {
    // Every call constructs a new view model; the providers are read in the same order as the
    // constructor parameters.
    return newInstance(savedStateHandleProvider.get(), listDetailUseCaseProvider.get(), initCancelUseCaseProvider.get(), executeCancelUseCaseProvider.get());
  }

  public static InstructionsDetailViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<InstructionsListDetailUseCase> listDetailUseCaseProvider,
      Provider<InstructionsInitCancelUseCase> initCancelUseCaseProvider,
      Provider<InstructionsExecuteCancelUseCase> executeCancelUseCaseProvider) {
    // Holds the given providers without calling any of them.
    return new InstructionsDetailViewModel_Factory(savedStateHandleProvider, listDetailUseCaseProvider, initCancelUseCaseProvider, executeCancelUseCaseProvider);
  }

  public static InstructionsDetailViewModel newInstance(SavedStateHandle savedStateHandle,
      InstructionsListDetailUseCase ilduc, InstructionsInitCancelUseCase iicuc,
      InstructionsExecuteCancelUseCase iecuc) {
    // Builds the view model straight from ready values, with no provider lookup.
    return new InstructionsDetailViewModel(savedStateHandle, ilduc, iicuc, iecuc);
  }
}
