/*
 * Provides the Boolean key-set entry for QRPaymentScanningViewModel as a Dagger factory. get, the
 * static provide and the shared instance returned by create all end in KeyModule.provide, which
 * always returns true. The factory holds no state, so one instance is enough.
 */
package com.dorvano.finance.gfcards.ui.qrPayment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class QRPaymentScanningViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  /**
   * Boxes the primitive true that provide returns into a Boolean, as the Factory<Boolean> contract
   * requires.
   */
  @Override
  public Boolean get() {
    return provide();
  }

  public static QRPaymentScanningViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return QRPaymentScanningViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialised on first access, so INSTANCE is created only when create is
   * first called. Every later call returns that same object.
   */
  public static final class InstanceHolder {
    public static final QRPaymentScanningViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QRPaymentScanningViewModel_HiltModules_KeyModule_ProvideFactory();

    public static QRPaymentScanningViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
