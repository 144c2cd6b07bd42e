/*
 * Dagger factory for QRScanningViewModel that holds two providers, one for a SavedStateHandle and
 * one for a QRStartTransactionUseCase. get queries them in that order and passes both results to
 * newInstance. newInstance can also be called directly with ready values, and create is a static
 * shorthand for the constructor.
 */
package com.dorvano.finance.gfacc.account.ui.qrwithdrawal;

import androidx.lifecycle.SavedStateHandle;

import com.dorvano.finance.gfacc.account.domain.usecase.QRStartTransactionUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QRScanningViewModel_Factory implements Factory<QRScanningViewModel> {
  /**
   * Queried on every get call, so no handle is kept between view models.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<QRStartTransactionUseCase> qrStartTransactionUseCaseProvider;

  public QRScanningViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<QRStartTransactionUseCase> qrStartTransactionUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.qrStartTransactionUseCaseProvider = qrStartTransactionUseCaseProvider;
  }

  @Override
  public QRScanningViewModel get() {
    // No caching happens here. Whether two view models share a use case depends only on what its
    // provider returns.
    return newInstance(savedStateHandleProvider.get(), qrStartTransactionUseCaseProvider.get());
  }

  public static QRScanningViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<QRStartTransactionUseCase> qrStartTransactionUseCaseProvider) {
    return new QRScanningViewModel_Factory(savedStateHandleProvider, qrStartTransactionUseCaseProvider);
  }

  public static QRScanningViewModel newInstance(SavedStateHandle savedStateHandle,
      QRStartTransactionUseCase qrStartTransactionUseCase) {
    // Argument order must match the view model constructor: the handle first, then the use case.
    return new QRScanningViewModel(savedStateHandle, qrStartTransactionUseCase);
  }
}
