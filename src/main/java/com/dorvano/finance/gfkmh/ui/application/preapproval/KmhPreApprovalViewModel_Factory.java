/*
 * Supplies KmhPreApprovalViewModel instances to Dagger from a SavedStateHandle provider and a
 * use-case provider. get pulls one value from each provider and passes them to newInstance, which
 * calls the constructor directly.
 */
package com.dorvano.finance.gfkmh.ui.application.preapproval;

import androidx.lifecycle.SavedStateHandle;

import com.dorvano.finance.gfkmh.domain.usecase.application.preapproval.KmhPreApprovalUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class KmhPreApprovalViewModel_Factory implements Factory<KmhPreApprovalViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<KmhPreApprovalUseCase> useCaseProvider;

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public KmhPreApprovalViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<KmhPreApprovalUseCase> useCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public KmhPreApprovalViewModel get() {
    // Both providers are queried on every call, so each get returns a new view model built with
    // the handle the provider currently yields.
    return newInstance(savedStateHandleProvider.get(), useCaseProvider.get());
  }

  public static KmhPreApprovalViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<KmhPreApprovalUseCase> useCaseProvider) {
    return new KmhPreApprovalViewModel_Factory(savedStateHandleProvider, useCaseProvider);
  }

  /**
   * Static, so callers that already hold the handle and use case can build the view model without
   * providers.
   */
  public static KmhPreApprovalViewModel newInstance(SavedStateHandle savedStateHandle,
      KmhPreApprovalUseCase useCase) {
    return new KmhPreApprovalViewModel(savedStateHandle, useCase);
  }
}
