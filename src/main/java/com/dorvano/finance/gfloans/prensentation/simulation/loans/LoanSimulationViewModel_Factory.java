/*
 * Builds LoanSimulationViewModel instances from five providers: the limit, term and calculation
 * simulation use cases, the loan product list use case, and a saved-state handle. get resolves
 * each provider when it is called and passes the values to newInstance, which is the only place
 * that invokes the constructor. create just stores the providers and resolves nothing. No instance
 * is kept, so every get call returns a fresh view model.
 */
package com.dorvano.finance.gfloans.prensentation.simulation.loans;

import androidx.lifecycle.SavedStateHandle;

import com.dorvano.finance.gfloans.domain.usecase.application.LoanProductListUseCase;
import com.dorvano.finance.gfloans.domain.usecase.simulation.LoanSimulationCalculationUseCase;
import com.dorvano.finance.gfloans.domain.usecase.simulation.LoanSimulationLimitUseCase;
import com.dorvano.finance.gfloans.domain.usecase.simulation.LoanSimulationTermUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class LoanSimulationViewModel_Factory implements Factory<LoanSimulationViewModel> {
  /**
   * Each field holds a provider rather than a value, so resolving the dependency waits until get
   * runs and happens again on every call.
   */
  public final Provider<LoanSimulationLimitUseCase> limitUseCaseProvider;

  public final Provider<LoanSimulationTermUseCase> termUseCaseProvider;

  public final Provider<LoanSimulationCalculationUseCase> calculationUseCaseProvider;

  public final Provider<LoanProductListUseCase> productListUseCaseProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public LoanSimulationViewModel_Factory(
      Provider<LoanSimulationLimitUseCase> limitUseCaseProvider,
      Provider<LoanSimulationTermUseCase> termUseCaseProvider,
      Provider<LoanSimulationCalculationUseCase> calculationUseCaseProvider,
      Provider<LoanProductListUseCase> productListUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.limitUseCaseProvider = limitUseCaseProvider;
    this.termUseCaseProvider = termUseCaseProvider;
    this.calculationUseCaseProvider = calculationUseCaseProvider;
    this.productListUseCaseProvider = productListUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public LoanSimulationViewModel get() {
    // The providers are resolved in the constructor's parameter order, with the saved-state handle
    // last. All five types differ, so a mismatched order here fails to compile rather than
    // silently swapping values.
    return newInstance(limitUseCaseProvider.get(), termUseCaseProvider.get(), calculationUseCaseProvider.get(), productListUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Static entry point for wiring the graph. It stores the providers without calling them, so no
   * dependency is created until get runs.
   */
  public static LoanSimulationViewModel_Factory create(
      Provider<LoanSimulationLimitUseCase> limitUseCaseProvider,
      Provider<LoanSimulationTermUseCase> termUseCaseProvider,
      Provider<LoanSimulationCalculationUseCase> calculationUseCaseProvider,
      Provider<LoanProductListUseCase> productListUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new LoanSimulationViewModel_Factory(limitUseCaseProvider, termUseCaseProvider, calculationUseCaseProvider, productListUseCaseProvider, savedStateHandleProvider);
  }

  /**
   * Builds the view model directly from ready objects and skips the providers entirely.
   */
  public static LoanSimulationViewModel newInstance(
      LoanSimulationLimitUseCase limitUseCase, LoanSimulationTermUseCase termUseCase,
      LoanSimulationCalculationUseCase calculationUseCase,
      LoanProductListUseCase productListUseCase, SavedStateHandle savedStateHandle) {
    return new LoanSimulationViewModel(limitUseCase, termUseCase, calculationUseCase, productListUseCase, savedStateHandle);
  }
}
