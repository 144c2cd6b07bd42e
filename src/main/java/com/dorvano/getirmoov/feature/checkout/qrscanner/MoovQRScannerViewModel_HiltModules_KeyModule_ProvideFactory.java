/*
 * Dagger factory for the KeyModule key-set entry of MoovQRScannerViewModel. get() boxes the
 * boolean from provide(), which delegates straight to the module's static method, so the value
 * always matches KeyModule.provide().
 */
package com.dorvano.getirmoov.feature.checkout.qrscanner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MoovQRScannerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MoovQRScannerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return MoovQRScannerViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * One shared instance with no state, returned by every create() call.
     */
    public static final MoovQRScannerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MoovQRScannerViewModel_HiltModules_KeyModule_ProvideFactory();

    public static MoovQRScannerViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
