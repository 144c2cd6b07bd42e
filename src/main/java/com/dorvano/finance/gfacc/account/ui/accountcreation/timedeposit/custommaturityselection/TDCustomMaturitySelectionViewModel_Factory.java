/*
 * Builds the custom-maturity-selection ViewModel for Dagger from four providers: the saved state
 * handle, the text manager and two use cases, one for constants and one for results. get pulls one
 * fresh value from each provider and passes them in constructor order to newInstance. newInstance
 * is the only place that calls the constructor, so a change to the constructor must be matched in
 * both get and newInstance.
 */
package com.dorvano.finance.gfacc.account.ui.accountcreation.timedeposit.custommaturityselection;

import androidx.lifecycle.SavedStateHandle;

import com.dorvano.finance.gfacc.account.domain.usecase.TDCustomMaturitySelectionConstantsUseCase;
import com.dorvano.finance.gfacc.account.domain.usecase.TDCustomMaturitySelectionResultUseCase;
import com.dorvano.finance.gfcore.manager.GFTextManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TDCustomMaturitySelectionViewModel_Factory implements Factory<TDCustomMaturitySelectionViewModel> {
  /**
   * The saved state handle comes from the ViewModel component, so each ViewModel gets the handle
   * for its own saved state.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Text manager passed straight to the ViewModel, separate from the copy injected into the
   * fragment.
   */
  public final Provider<GFTextManager> textManagerProvider;

  /**
   * Use case passed in as the third constructor argument.
   */
  public final Provider<TDCustomMaturitySelectionConstantsUseCase> constantsUseCaseProvider;

  /**
   * Use case passed in as the fourth constructor argument.
   */
  public final Provider<TDCustomMaturitySelectionResultUseCase> resultUseCaseProvider;

  public TDCustomMaturitySelectionViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GFTextManager> textManagerProvider,
      Provider<TDCustomMaturitySelectionConstantsUseCase> constantsUseCaseProvider,
      Provider<TDCustomMaturitySelectionResultUseCase> resultUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.textManagerProvider = textManagerProvider;
    this.constantsUseCaseProvider = constantsUseCaseProvider;
    this.resultUseCaseProvider = resultUseCaseProvider;
  }

  @Override
  public TDCustomMaturitySelectionViewModel get() {
    // The providers are read left to right, matching the constructor's parameter order; swapping
    // arguments of the same type would still compile.
    return newInstance(savedStateHandleProvider.get(), textManagerProvider.get(), constantsUseCaseProvider.get(), resultUseCaseProvider.get());
  }

  public static TDCustomMaturitySelectionViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GFTextManager> textManagerProvider,
      Provider<TDCustomMaturitySelectionConstantsUseCase> constantsUseCaseProvider,
      Provider<TDCustomMaturitySelectionResultUseCase> resultUseCaseProvider) {
    return new TDCustomMaturitySelectionViewModel_Factory(savedStateHandleProvider, textManagerProvider, constantsUseCaseProvider, resultUseCaseProvider);
  }

  public static TDCustomMaturitySelectionViewModel newInstance(SavedStateHandle savedStateHandle,
      GFTextManager textManager, TDCustomMaturitySelectionConstantsUseCase constantsUseCase,
      TDCustomMaturitySelectionResultUseCase resultUseCase) {
    // The static form lets callers build the ViewModel from values they already hold.
    return new TDCustomMaturitySelectionViewModel(savedStateHandle, textManager, constantsUseCase, resultUseCase);
  }
}
