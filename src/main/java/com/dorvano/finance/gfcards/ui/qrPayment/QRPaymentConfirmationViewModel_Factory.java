/*
 * Builds QRPaymentConfirmationViewModel instances for Dagger from four providers that are stored
 * at construction and never reassigned. Each get call asks every provider for one value and passes
 * the four results to newInstance, which calls the view model constructor. create is a static way
 * to build the factory and gives the same result as the public constructor.
 */
package com.dorvano.finance.gfcards.ui.qrPayment;

import androidx.lifecycle.SavedStateHandle;

import com.dorvano.finance.gfcards.domain.usecase.qrPayment.QRPaymentConfirmUseCase;
import com.dorvano.finance.gfcards.domain.usecase.qrPayment.QRPaymentExecuteUseCase;
import com.dorvano.finance.gfcards.domain.usecase.qrPayment.QRPaymentInitUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QRPaymentConfirmationViewModel_Factory implements Factory<QRPaymentConfirmationViewModel> {
  /**
   * Supplies the saved state handle. The other three fields hold the use case providers, and get
   * is the only method here that reads them.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<QRPaymentConfirmUseCase> confirmUseCaseProvider;

  public final Provider<QRPaymentInitUseCase> initUseCaseProvider;

  public final Provider<QRPaymentExecuteUseCase> executeUseCaseProvider;

  public QRPaymentConfirmationViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<QRPaymentConfirmUseCase> confirmUseCaseProvider,
      Provider<QRPaymentInitUseCase> initUseCaseProvider,
      Provider<QRPaymentExecuteUseCase> executeUseCaseProvider) {
    // Only stores the providers and does not call them, so no dependency is resolved until get
    // runs.
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.confirmUseCaseProvider = confirmUseCaseProvider;
    this.initUseCaseProvider = initUseCaseProvider;
    this.executeUseCaseProvider = executeUseCaseProvider;
  }

  @Override
  public QRPaymentConfirmationViewModel get() {
    // Every call asks each provider again. Whether two view models share a use case instance
    // depends on how that provider is scoped, not on this factory. The values are passed in the
    // order newInstance declares its parameters.
    return newInstance(savedStateHandleProvider.get(), confirmUseCaseProvider.get(), initUseCaseProvider.get(), executeUseCaseProvider.get());
  }

  public static QRPaymentConfirmationViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<QRPaymentConfirmUseCase> confirmUseCaseProvider,
      Provider<QRPaymentInitUseCase> initUseCaseProvider,
      Provider<QRPaymentExecuteUseCase> executeUseCaseProvider) {
    return new QRPaymentConfirmationViewModel_Factory(savedStateHandleProvider, confirmUseCaseProvider, initUseCaseProvider, executeUseCaseProvider);
  }

  /**
   * Can be called without a factory instance when the four values are already in hand. It forwards
   * them in the same order to the view model constructor.
   */
  public static QRPaymentConfirmationViewModel newInstance(SavedStateHandle savedStateHandle,
      QRPaymentConfirmUseCase qrPaymentConfirmUseCase, QRPaymentInitUseCase qrPaymentInitUseCase,
      QRPaymentExecuteUseCase qrPaymentExecuteUseCase) {
    return new QRPaymentConfirmationViewModel(savedStateHandle, qrPaymentConfirmUseCase, qrPaymentInitUseCase, qrPaymentExecuteUseCase);
  }
}
