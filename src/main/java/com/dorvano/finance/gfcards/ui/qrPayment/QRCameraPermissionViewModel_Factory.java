/*
 * Creates QRCameraPermissionViewModel for Dagger from a single provider of
 * QRPaymentCheckProductsUseCase. Every get call asks the provider for a use case and passes it to
 * newInstance, which always builds a new view model. Whether the use case is shared between calls
 * depends on the provider's own scope.
 */
package com.dorvano.finance.gfcards.ui.qrPayment;

import com.dorvano.finance.gfcards.domain.usecase.qrPayment.QRPaymentCheckProductsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class QRCameraPermissionViewModel_Factory implements Factory<QRCameraPermissionViewModel> {
  public final Provider<QRPaymentCheckProductsUseCase> useCaseProvider;

  public QRCameraPermissionViewModel_Factory(
      Provider<QRPaymentCheckProductsUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public QRCameraPermissionViewModel get() {
    // If the provider throws, the exception propagates and no view model is created.
    return newInstance(useCaseProvider.get());
  }

  public static QRCameraPermissionViewModel_Factory create(
      Provider<QRPaymentCheckProductsUseCase> useCaseProvider) {
    return new QRCameraPermissionViewModel_Factory(useCaseProvider);
  }

  /**
   * Lets callers build the view model directly from a ready use case, without a provider.
   */
  public static QRCameraPermissionViewModel newInstance(QRPaymentCheckProductsUseCase useCase) {
    return new QRCameraPermissionViewModel(useCase);
  }
}
