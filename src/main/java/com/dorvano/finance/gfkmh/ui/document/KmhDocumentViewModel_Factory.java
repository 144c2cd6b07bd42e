/*
 * Builds KmhDocumentViewModel instances from two providers, for the saved state handle and the
 * document use case. get reads both providers on every call and hands the values to newInstance,
 * so each call yields a new view model. create and newInstance give static access for the graph
 * and for direct construction.
 */
package com.dorvano.finance.gfkmh.ui.document;

import androidx.lifecycle.SavedStateHandle;

import com.dorvano.finance.gfkmh.domain.usecase.document.KmhDocumentUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class KmhDocumentViewModel_Factory implements Factory<KmhDocumentViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<KmhDocumentUseCase> useCaseProvider;

  public KmhDocumentViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<KmhDocumentUseCase> useCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public KmhDocumentViewModel get() {
    // Providers are read in constructor order, first the saved state and then the use case, and
    // are read anew each time.
    return newInstance(savedStateHandleProvider.get(), useCaseProvider.get());
  }

  public static KmhDocumentViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<KmhDocumentUseCase> useCaseProvider) {
    return new KmhDocumentViewModel_Factory(savedStateHandleProvider, useCaseProvider);
  }

  public static KmhDocumentViewModel newInstance(SavedStateHandle savedStateHandle,
      KmhDocumentUseCase useCase) {
    return new KmhDocumentViewModel(savedStateHandle, useCase);
  }
}
