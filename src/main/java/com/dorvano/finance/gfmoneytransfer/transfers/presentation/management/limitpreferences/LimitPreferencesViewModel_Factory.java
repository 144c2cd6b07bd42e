/*
 * Builds LimitPreferencesViewModel from four providers: a saved state handle, a use case for the
 * limits and two use cases for confirming and executing a limit update. create stores the
 * providers in a new factory, and each get call pulls one value from every provider in constructor
 * order and passes them to newInstance. newInstance calls the constructor directly, so callers
 * that already hold the four values can skip the providers. The factory holds no other state.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.management.limitpreferences;

import androidx.lifecycle.SavedStateHandle;

import com.dorvano.finance.gfmoneytransfer.transfers.domain.usecase.limitpreferences.LimitPreferencesLimitsUseCase;
import com.dorvano.finance.gfmoneytransfer.transfers.domain.usecase.limitpreferences.LimitPreferencesUpdateConfirmUseCase;
import com.dorvano.finance.gfmoneytransfer.transfers.domain.usecase.limitpreferences.LimitPreferencesUpdateExecuteUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LimitPreferencesViewModel_Factory implements Factory<LimitPreferencesViewModel> {
  /**
   * Kept unresolved until get, so each view model receives whatever handle the provider returns at
   * that moment.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<LimitPreferencesLimitsUseCase> limitsUseCaseProvider;

  public final Provider<LimitPreferencesUpdateConfirmUseCase> updateConfirmUseCaseProvider;

  public final Provider<LimitPreferencesUpdateExecuteUseCase> updateExecuteUseCaseProvider;

  public LimitPreferencesViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LimitPreferencesLimitsUseCase> limitsUseCaseProvider,
      Provider<LimitPreferencesUpdateConfirmUseCase> updateConfirmUseCaseProvider,
      Provider<LimitPreferencesUpdateExecuteUseCase> updateExecuteUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.limitsUseCaseProvider = limitsUseCaseProvider;
    this.updateConfirmUseCaseProvider = updateConfirmUseCaseProvider;
    this.updateExecuteUseCaseProvider = updateExecuteUseCaseProvider;
  }

  @Override
  public LimitPreferencesViewModel get() {
    // Every call constructs a new view model; the providers are read in the same order as the
    // constructor parameters.
    return newInstance(savedStateHandleProvider.get(), limitsUseCaseProvider.get(), updateConfirmUseCaseProvider.get(), updateExecuteUseCaseProvider.get());
  }

  public static LimitPreferencesViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LimitPreferencesLimitsUseCase> limitsUseCaseProvider,
      Provider<LimitPreferencesUpdateConfirmUseCase> updateConfirmUseCaseProvider,
      Provider<LimitPreferencesUpdateExecuteUseCase> updateExecuteUseCaseProvider) {
    // Holds the given providers without calling any of them.
    return new LimitPreferencesViewModel_Factory(savedStateHandleProvider, limitsUseCaseProvider, updateConfirmUseCaseProvider, updateExecuteUseCaseProvider);
  }

  public static LimitPreferencesViewModel newInstance(SavedStateHandle savedStateHandle,
      LimitPreferencesLimitsUseCase limitsUseCase,
      LimitPreferencesUpdateConfirmUseCase updateConfirmUseCase,
      LimitPreferencesUpdateExecuteUseCase updateExecuteUseCase) {
    // Builds the view model straight from ready values, with no provider lookup.
    return new LimitPreferencesViewModel(savedStateHandle, limitsUseCase, updateConfirmUseCase, updateExecuteUseCase);
  }
}
