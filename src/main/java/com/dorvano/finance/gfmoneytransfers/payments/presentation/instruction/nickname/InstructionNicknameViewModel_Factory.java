/*
 * Builds InstructionNicknameViewModel from a saved-state handle and two use cases, one that
 * initialises the nickname screen and one that executes the change. create and the constructor
 * only keep the providers. get asks all three providers for a value and passes the values in
 * constructor order to newInstance. It does this again on every call, so nothing is resolved
 * before a view model is requested.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.instruction.nickname;

import androidx.lifecycle.SavedStateHandle;

import com.dorvano.finance.gfmoneytransfers.payments.domin.usecase.instruction.nickname.InstructionExecuteNicknameUseCase;
import com.dorvano.finance.gfmoneytransfers.payments.domin.usecase.instruction.nickname.InstructionInitNicknameUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InstructionNicknameViewModel_Factory implements Factory<InstructionNicknameViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<InstructionInitNicknameUseCase> initUseCaseProvider;

  public final Provider<InstructionExecuteNicknameUseCase> executeUseCaseProvider;

  public InstructionNicknameViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<InstructionInitNicknameUseCase> initUseCaseProvider,
      Provider<InstructionExecuteNicknameUseCase> executeUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.initUseCaseProvider = initUseCaseProvider;
    this.executeUseCaseProvider = executeUseCaseProvider;
  }

  @Override
  public InstructionNicknameViewModel get() {
    // Each call gets a value from every provider again, so sharing of use cases between view
    // models depends on their scopes, not on this factory.
    return newInstance(savedStateHandleProvider.get(), initUseCaseProvider.get(), executeUseCaseProvider.get());
  }

  public static InstructionNicknameViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<InstructionInitNicknameUseCase> initUseCaseProvider,
      Provider<InstructionExecuteNicknameUseCase> executeUseCaseProvider) {
    return new InstructionNicknameViewModel_Factory(savedStateHandleProvider, initUseCaseProvider, executeUseCaseProvider);
  }

  /**
   * Static, so a caller already holding the three dependencies can build the view model without a
   * factory instance.
   */
  public static InstructionNicknameViewModel newInstance(SavedStateHandle savedStateHandle,
      InstructionInitNicknameUseCase initUseCase,
      InstructionExecuteNicknameUseCase executeUseCase) {
    return new InstructionNicknameViewModel(savedStateHandle, initUseCase, executeUseCase);
  }
}
