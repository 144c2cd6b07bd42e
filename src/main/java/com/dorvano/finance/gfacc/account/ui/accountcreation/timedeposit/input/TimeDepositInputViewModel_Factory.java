/*
 * Builds TimeDepositInputViewModel instances for Hilt's view model lookup. get() draws one value
 * from each of the four providers and passes them to newInstance, which calls the constructor
 * directly; create wraps a set of providers in a new factory. The factory caches no view model, so
 * each get() call constructs a new one with fresh provider lookups.
 */
package com.dorvano.finance.gfacc.account.ui.accountcreation.timedeposit.input;

import androidx.lifecycle.SavedStateHandle;

import com.dorvano.finance.gfacc.account.domain.usecase.TimeDepositInputConstantsUseCase;
import com.dorvano.finance.gfacc.account.domain.usecase.TimeDepositInputResultUseCase;
import com.dorvano.finance.gfcore.manager.GFTextManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TimeDepositInputViewModel_Factory implements Factory<TimeDepositInputViewModel> {
  /**
   * Supplied by the ViewModel component, one per view model.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<GFTextManager> textManagerProvider;

  public final Provider<TimeDepositInputConstantsUseCase> constantsUseCaseProvider;

  public final Provider<TimeDepositInputResultUseCase> resultUseCaseProvider;

  public TimeDepositInputViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GFTextManager> textManagerProvider,
      Provider<TimeDepositInputConstantsUseCase> constantsUseCaseProvider,
      Provider<TimeDepositInputResultUseCase> resultUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.textManagerProvider = textManagerProvider;
    this.constantsUseCaseProvider = constantsUseCaseProvider;
    this.resultUseCaseProvider = resultUseCaseProvider;
  }

  @Override
  public TimeDepositInputViewModel get() {
    // Arguments follow the constructor's order: saved state handle, text manager, constants use
    // case, result use case. Swapping two providers of different types would not compile, but this
    // order must follow any change to the constructor.
    return newInstance(savedStateHandleProvider.get(), textManagerProvider.get(), constantsUseCaseProvider.get(), resultUseCaseProvider.get());
  }

  public static TimeDepositInputViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GFTextManager> textManagerProvider,
      Provider<TimeDepositInputConstantsUseCase> constantsUseCaseProvider,
      Provider<TimeDepositInputResultUseCase> resultUseCaseProvider) {
    return new TimeDepositInputViewModel_Factory(savedStateHandleProvider, textManagerProvider, constantsUseCaseProvider, resultUseCaseProvider);
  }

  /**
   * Static, so callers that already hold the four dependencies can build the view model without
   * providers.
   */
  public static TimeDepositInputViewModel newInstance(SavedStateHandle savedStateHandle,
      GFTextManager textManager, TimeDepositInputConstantsUseCase constantsUseCase,
      TimeDepositInputResultUseCase resultUseCase) {
    return new TimeDepositInputViewModel(savedStateHandle, textManager, constantsUseCase, resultUseCase);
  }
}
