/*
 * Builds BNPLLimitCheckViewModel instances for Dagger. The two Provider fields say where a
 * SavedStateHandle and a LimitCheckUseCase come from. get() takes one value from each and passes
 * both to the constructor. create() wraps the providers in a factory, and newInstance() is the
 * plain constructor call that get() shares.
 */
package com.dorvano.finance.gfbnpl.ui.application.limitcheck;

import androidx.lifecycle.SavedStateHandle;

import com.dorvano.finance.gfbnpl.domain.usecase.application.limitcheck.LimitCheckUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BNPLLimitCheckViewModel_Factory implements Factory<BNPLLimitCheckViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<LimitCheckUseCase> limitCheckUseCaseProvider;

  public BNPLLimitCheckViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LimitCheckUseCase> limitCheckUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.limitCheckUseCaseProvider = limitCheckUseCaseProvider;
  }

  @Override
  public BNPLLimitCheckViewModel get() {
    // Providers are read in constructor-argument order, SavedStateHandle first. Every call to
    // get() asks both providers again and builds a new view model, so whether the arguments are
    // shared is decided by the providers.
    return newInstance(savedStateHandleProvider.get(), limitCheckUseCaseProvider.get());
  }

  public static BNPLLimitCheckViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LimitCheckUseCase> limitCheckUseCaseProvider) {
    return new BNPLLimitCheckViewModel_Factory(savedStateHandleProvider, limitCheckUseCaseProvider);
  }

  public static BNPLLimitCheckViewModel newInstance(SavedStateHandle savedStateHandle,
      LimitCheckUseCase limitCheckUseCase) {
    return new BNPLLimitCheckViewModel(savedStateHandle, limitCheckUseCase);
  }
}
