/*
 * Builds QRPaymentScanningViewModel instances for Dagger. The view model takes no dependencies, so
 * get only calls newInstance, which invokes the no-argument constructor. The factory holds no
 * state, so create returns one shared instance from InstanceHolder.
 */
package com.dorvano.finance.gfcards.ui.qrPayment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QRPaymentScanningViewModel_Factory implements Factory<QRPaymentScanningViewModel> {
  @Override
  public QRPaymentScanningViewModel get() {
    return newInstance();
  }

  public static QRPaymentScanningViewModel_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static QRPaymentScanningViewModel newInstance() {
    return new QRPaymentScanningViewModel();
  }

  /**
   * Initialised on first access, it holds the single factory object that create returns.
   */
  public static final class InstanceHolder {
    public static final QRPaymentScanningViewModel_Factory INSTANCE = new QRPaymentScanningViewModel_Factory();

    public static QRPaymentScanningViewModel_Factory getInstance() {
      return INSTANCE;
    }
  }
}
