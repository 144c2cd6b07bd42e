/*
 * Builds BNPLInputViewModel instances for Dagger from two use-case providers. get() resolves both
 * providers on every call and passes the results to newInstance, which runs the view model
 * constructor, so each get() returns a new view model. create and newInstance are the static entry
 * points the graph uses when it holds providers or already-resolved values.
 */
package com.dorvano.finance.gfbnpl.ui.application.input;

import com.dorvano.finance.gfbnpl.domain.usecase.application.input.InputConstantsUseCase;
import com.dorvano.finance.gfbnpl.domain.usecase.application.input.SaveApplicationInputUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BNPLInputViewModel_Factory implements Factory<BNPLInputViewModel> {
  public final Provider<InputConstantsUseCase> inputConstantsUseCaseProvider;

  public final Provider<SaveApplicationInputUseCase> saveApplicationInputUseCaseProvider;

  public BNPLInputViewModel_Factory(
      Provider<InputConstantsUseCase> inputConstantsUseCaseProvider,
      Provider<SaveApplicationInputUseCase> saveApplicationInputUseCaseProvider) {
    this.inputConstantsUseCaseProvider = inputConstantsUseCaseProvider;
    this.saveApplicationInputUseCaseProvider = saveApplicationInputUseCaseProvider;
  }

  @Override
  public BNPLInputViewModel get() {
    // The argument order matches the constructor: the constants use case first, then the save use
    // case.
    return newInstance(inputConstantsUseCaseProvider.get(), saveApplicationInputUseCaseProvider.get());
  }

  public static BNPLInputViewModel_Factory create(
      Provider<InputConstantsUseCase> inputConstantsUseCaseProvider,
      Provider<SaveApplicationInputUseCase> saveApplicationInputUseCaseProvider) {
    return new BNPLInputViewModel_Factory(inputConstantsUseCaseProvider, saveApplicationInputUseCaseProvider);
  }

  /**
   * Used directly when the caller already has both use cases and needs no provider lookup.
   */
  public static BNPLInputViewModel newInstance(InputConstantsUseCase inputConstantsUseCase,
      SaveApplicationInputUseCase saveApplicationInputUseCase) {
    return new BNPLInputViewModel(inputConstantsUseCase, saveApplicationInputUseCase);
  }
}
