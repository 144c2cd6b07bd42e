/*
 * Builds DailySimulationViewModel objects for Dagger from four providers: a SavedStateHandle, a
 * GFTextManager and two calculation use cases. The constructor, or create, only stores the
 * providers and resolves nothing. Each get call asks every provider for a value and passes the
 * four values to newInstance, which runs the view model constructor. Because get asks the
 * providers again on every call, whether instances are shared depends on how each provider is
 * scoped, not on this factory.
 */
package com.dorvano.finance.gfacc.account.ui.simulation.daily;

import androidx.lifecycle.SavedStateHandle;

import com.dorvano.finance.gfcommon.simulations.usecase.ICalculationConstantsUseCase;
import com.dorvano.finance.gfcommon.simulations.usecase.ICalculationResultUseCase;
import com.dorvano.finance.gfcore.manager.GFTextManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DailySimulationViewModel_Factory implements Factory<DailySimulationViewModel> {
  // Kept as a provider rather than a value, so nothing is resolved until get runs.
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<GFTextManager> textManagerProvider;

  public final Provider<ICalculationConstantsUseCase> constantsUseCaseProvider;

  public final Provider<ICalculationResultUseCase> resultUseCaseProvider;

  public DailySimulationViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GFTextManager> textManagerProvider,
      Provider<ICalculationConstantsUseCase> constantsUseCaseProvider,
      Provider<ICalculationResultUseCase> resultUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.textManagerProvider = textManagerProvider;
    this.constantsUseCaseProvider = constantsUseCaseProvider;
    this.resultUseCaseProvider = resultUseCaseProvider;
  }

  @Override
  public DailySimulationViewModel get() {
    // Providers are asked in constructor-parameter order. If one throws, no view model is created.
    return newInstance(savedStateHandleProvider.get(), textManagerProvider.get(), constantsUseCaseProvider.get(), resultUseCaseProvider.get());
  }

  // Same as calling the constructor. It lets callers obtain a factory from a static method.
  public static DailySimulationViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GFTextManager> textManagerProvider,
      Provider<ICalculationConstantsUseCase> constantsUseCaseProvider,
      Provider<ICalculationResultUseCase> resultUseCaseProvider) {
    return new DailySimulationViewModel_Factory(savedStateHandleProvider, textManagerProvider, constantsUseCaseProvider, resultUseCaseProvider);
  }

  // Builds the view model directly from values that are already resolved, without using any
  // provider.
  public static DailySimulationViewModel newInstance(SavedStateHandle savedStateHandle,
      GFTextManager textManager, ICalculationConstantsUseCase constantsUseCase,
      ICalculationResultUseCase resultUseCase) {
    return new DailySimulationViewModel(savedStateHandle, textManager, constantsUseCase, resultUseCase);
  }
}
