/*
 * Builds BNPLDocumentViewModel instances for Dagger. The factory keeps two providers, and on each
 * get call it pulls a SavedStateHandle and a BNPLDocumentUseCase from them and passes both to the
 * view model constructor through newInstance. The static create method builds the factory from
 * providers, and newInstance builds the view model from values that are already resolved.
 */
package com.dorvano.finance.gfbnpl.ui.document;

import androidx.lifecycle.SavedStateHandle;

import com.dorvano.finance.gfbnpl.domain.usecase.document.BNPLDocumentUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BNPLDocumentViewModel_Factory implements Factory<BNPLDocumentViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<BNPLDocumentUseCase> useCaseProvider;

  public BNPLDocumentViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<BNPLDocumentUseCase> useCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public BNPLDocumentViewModel get() {
    // Each call constructs a new view model, while whether the handle and use case are new depends
    // on how their providers are scoped.
    return newInstance(savedStateHandleProvider.get(), useCaseProvider.get());
  }

  public static BNPLDocumentViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<BNPLDocumentUseCase> useCaseProvider) {
    return new BNPLDocumentViewModel_Factory(savedStateHandleProvider, useCaseProvider);
  }

  public static BNPLDocumentViewModel newInstance(SavedStateHandle savedStateHandle,
      BNPLDocumentUseCase useCase) {
    return new BNPLDocumentViewModel(savedStateHandle, useCase);
  }
}
