/*
 * Builds KmhLimitCheckViewModel from a saved-state handle and a use case. An instance holds one
 * provider for each and reads both on every get. The static newInstance is the one place that
 * calls the constructor.
 */
package com.dorvano.finance.gfkmh.ui.application.limitcheck;

import androidx.lifecycle.SavedStateHandle;

import com.dorvano.finance.gfkmh.domain.usecase.application.limitcheck.KmhLimitCheckUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class KmhLimitCheckViewModel_Factory implements Factory<KmhLimitCheckViewModel> {
  /**
   * The saved-state handle reaches the view model through this provider like any other dependency.
   * The argument order in newInstance must follow the constructor.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<KmhLimitCheckUseCase> useCaseProvider;

  public KmhLimitCheckViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<KmhLimitCheckUseCase> useCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public KmhLimitCheckViewModel get() {
    // Both providers are read on each call. Any sharing of the use case between view models comes
    // from its scoping, not from this factory.
    return newInstance(savedStateHandleProvider.get(), useCaseProvider.get());
  }

  public static KmhLimitCheckViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<KmhLimitCheckUseCase> useCaseProvider) {
    return new KmhLimitCheckViewModel_Factory(savedStateHandleProvider, useCaseProvider);
  }

  public static KmhLimitCheckViewModel newInstance(SavedStateHandle savedStateHandle,
      KmhLimitCheckUseCase useCase) {
    return new KmhLimitCheckViewModel(savedStateHandle, useCase);
  }
}
