/*
 * Builds ProfileDocumentsViewModel instances from a SavedStateHandle provider and a
 * GetDocumentsUseCase provider. get pulls a value from each provider on every call and passes both
 * to newInstance. newInstance is the one place the constructor is called, so a change to the
 * constructor's parameters must be matched in newInstance, get and the fields.
 */
package com.dorvano.finance.gfdashboard.ui.profile.document.list;

import androidx.lifecycle.SavedStateHandle;

import com.dorvano.finance.gfdashboard.domain.usecase.profile.document.GetDocumentsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileDocumentsViewModel_Factory implements Factory<ProfileDocumentsViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<GetDocumentsUseCase> getDocumentsUseCaseProvider;

  public ProfileDocumentsViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetDocumentsUseCase> getDocumentsUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getDocumentsUseCaseProvider = getDocumentsUseCaseProvider;
  }

  @Override
  public ProfileDocumentsViewModel get() {
    // Every call builds a new view model; whether the dependencies are shared depends only on the
    // providers' own scoping.
    return newInstance(savedStateHandleProvider.get(), getDocumentsUseCaseProvider.get());
  }

  public static ProfileDocumentsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetDocumentsUseCase> getDocumentsUseCaseProvider) {
    return new ProfileDocumentsViewModel_Factory(savedStateHandleProvider, getDocumentsUseCaseProvider);
  }

  public static ProfileDocumentsViewModel newInstance(SavedStateHandle savedStateHandle,
      GetDocumentsUseCase getDocumentsUseCase) {
    return new ProfileDocumentsViewModel(savedStateHandle, getDocumentsUseCase);
  }
}
