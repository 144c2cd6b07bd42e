/*
 * Builds the add-email ViewModel from two providers, one for saved state and one for the use case.
 * get resolves both providers and passes them to newInstance, so each get call makes a new
 * ViewModel.
 */
package com.dorvano.finance.gflogin.ui.security.emailverification.addemail;

import androidx.lifecycle.SavedStateHandle;

import com.dorvano.finance.gflogin.domain.usecase.confirmation.mail.AddEmailAddressUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddEMailViewModel_Factory implements Factory<AddEMailViewModel> {
  /**
   * Resolved on each get call, which gives the ViewModel its saved-state handle.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<AddEmailAddressUseCase> useCaseProvider;

  public AddEMailViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AddEmailAddressUseCase> useCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public AddEMailViewModel get() {
    // The saved-state handle is resolved first and the use case second, which matches the order of
    // the constructor's arguments.
    return newInstance(savedStateHandleProvider.get(), useCaseProvider.get());
  }

  /**
   * Stores both providers without resolving them; nothing is built until get is called.
   */
  public static AddEMailViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AddEmailAddressUseCase> useCaseProvider) {
    return new AddEMailViewModel_Factory(savedStateHandleProvider, useCaseProvider);
  }

  /**
   * Builds the ViewModel directly from values the caller already holds.
   */
  public static AddEMailViewModel newInstance(SavedStateHandle savedStateHandle,
      AddEmailAddressUseCase useCase) {
    return new AddEMailViewModel(savedStateHandle, useCase);
  }
}
