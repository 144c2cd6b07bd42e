/*
 * Builds the document-detail ViewModel for Dagger from two providers. get() pulls a fresh
 * SavedStateHandle and GetDocumentDetailUseCase on every call and passes both to newInstance, so
 * each call constructs a separate ViewModel. Whether the use case itself is shared depends on how
 * its provider is bound, not on this class.
 */
package com.dorvano.finance.gfdashboard.ui.profile.document.detail;

import androidx.lifecycle.SavedStateHandle;

import com.dorvano.finance.gfdashboard.domain.usecase.profile.document.GetDocumentDetailUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileDocumentDetailViewModel_Factory implements Factory<ProfileDocumentDetailViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<GetDocumentDetailUseCase> useCaseProvider;

  public ProfileDocumentDetailViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetDocumentDetailUseCase> useCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public ProfileDocumentDetailViewModel get() {
    // Providers are read in constructor order: handle first, then use case.
    return newInstance(savedStateHandleProvider.get(), useCaseProvider.get());
  }

  /**
   * Stores the two providers; no dependency is resolved until get() runs.
   */
  public static ProfileDocumentDetailViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetDocumentDetailUseCase> useCaseProvider) {
    return new ProfileDocumentDetailViewModel_Factory(savedStateHandleProvider, useCaseProvider);
  }

  /**
   * Calls the constructor directly with ready-made dependencies, for callers that bypass the
   * providers.
   */
  public static ProfileDocumentDetailViewModel newInstance(SavedStateHandle savedStateHandle,
      GetDocumentDetailUseCase useCase) {
    return new ProfileDocumentDetailViewModel(savedStateHandle, useCase);
  }
}
