/*
 * Dagger factory for the key-set entry of QRCameraPermissionViewModel. get and provide both
 * forward to KeyModule.provide. create returns the single stateless instance held by
 * InstanceHolder instead of allocating a new one.
 */
package com.dorvano.finance.gfcards.ui.qrPayment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class QRCameraPermissionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static QRCameraPermissionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return QRCameraPermissionViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder class only on its first use, so INSTANCE is built lazily and
   * only once.
   */
  public static final class InstanceHolder {
    public static final QRCameraPermissionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QRCameraPermissionViewModel_HiltModules_KeyModule_ProvideFactory();

    public static QRCameraPermissionViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
