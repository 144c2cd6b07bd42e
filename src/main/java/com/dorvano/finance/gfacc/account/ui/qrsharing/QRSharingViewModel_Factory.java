/*
 * Builds QRSharingViewModel instances for Dagger from two providers, a SavedStateHandle and an
 * AccountQRCreationUseCase. get reads both providers on each call and passes the results to
 * newInstance, which invokes the view model constructor. The static create wraps the providers in
 * a new factory. newInstance allows construction without a factory instance.
 */
package com.dorvano.finance.gfacc.account.ui.qrsharing;

import androidx.lifecycle.SavedStateHandle;

import com.dorvano.finance.gfacc.account.domain.usecase.AccountQRCreationUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QRSharingViewModel_Factory implements Factory<QRSharingViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<AccountQRCreationUseCase> useCaseProvider;

  public QRSharingViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AccountQRCreationUseCase> useCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public QRSharingViewModel get() {
    // The providers are read in argument order, first the saved-state handle and then the use
    // case, matching the constructor's parameter order.
    return newInstance(savedStateHandleProvider.get(), useCaseProvider.get());
  }

  public static QRSharingViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AccountQRCreationUseCase> useCaseProvider) {
    return new QRSharingViewModel_Factory(savedStateHandleProvider, useCaseProvider);
  }

  public static QRSharingViewModel newInstance(SavedStateHandle savedStateHandle,
      AccountQRCreationUseCase useCase) {
    return new QRSharingViewModel(savedStateHandle, useCase);
  }
}
