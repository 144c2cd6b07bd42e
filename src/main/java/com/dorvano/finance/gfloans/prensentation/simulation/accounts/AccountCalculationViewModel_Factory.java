/*
 * Builds AccountCalculationViewModel instances from four providers: a saved-state handle, a text
 * manager and two calculation use cases. The instance method get resolves each provider when it is
 * called and passes the values to newInstance, which is the only place that calls the constructor.
 * The static create method only wraps the providers and resolves none of them. No instance is
 * kept, so each get call returns a new view model.
 */
package com.dorvano.finance.gfloans.prensentation.simulation.accounts;

import androidx.lifecycle.SavedStateHandle;

import com.dorvano.finance.gfcommon.simulations.usecase.ICalculationConstantsUseCase;
import com.dorvano.finance.gfcommon.simulations.usecase.ICalculationResultUseCase;
import com.dorvano.finance.gfcore.manager.GFTextManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class AccountCalculationViewModel_Factory implements Factory<AccountCalculationViewModel> {
  /**
   * Each field holds a provider instead of a value, so the dependency is looked up again on every
   * get call. Whether that lookup returns a shared object depends on how the provider is scoped.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<GFTextManager> textManagerProvider;

  public final Provider<ICalculationConstantsUseCase> calculationConstantsUseCaseProvider;

  public final Provider<ICalculationResultUseCase> calculationResultUseCaseProvider;

  public AccountCalculationViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GFTextManager> textManagerProvider,
      Provider<ICalculationConstantsUseCase> calculationConstantsUseCaseProvider,
      Provider<ICalculationResultUseCase> calculationResultUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.textManagerProvider = textManagerProvider;
    this.calculationConstantsUseCaseProvider = calculationConstantsUseCaseProvider;
    this.calculationResultUseCaseProvider = calculationResultUseCaseProvider;
  }

  @Override
  public AccountCalculationViewModel get() {
    // The arguments must follow the constructor's parameter order: saved-state handle, text
    // manager, constants use case, then result use case.
    return newInstance(savedStateHandleProvider.get(), textManagerProvider.get(), calculationConstantsUseCaseProvider.get(), calculationResultUseCaseProvider.get());
  }

  public static AccountCalculationViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GFTextManager> textManagerProvider,
      Provider<ICalculationConstantsUseCase> calculationConstantsUseCaseProvider,
      Provider<ICalculationResultUseCase> calculationResultUseCaseProvider) {
    return new AccountCalculationViewModel_Factory(savedStateHandleProvider, textManagerProvider, calculationConstantsUseCaseProvider, calculationResultUseCaseProvider);
  }

  /**
   * Builds the view model directly from objects that already exist, without going through any
   * provider.
   */
  public static AccountCalculationViewModel newInstance(SavedStateHandle savedStateHandle,
      GFTextManager textManager, ICalculationConstantsUseCase calculationConstantsUseCase,
      ICalculationResultUseCase calculationResultUseCase) {
    return new AccountCalculationViewModel(savedStateHandle, textManager, calculationConstantsUseCase, calculationResultUseCase);
  }
}
