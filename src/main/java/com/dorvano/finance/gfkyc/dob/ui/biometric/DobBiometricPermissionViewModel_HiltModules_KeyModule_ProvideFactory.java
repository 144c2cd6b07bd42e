/*
 * Dagger factory for KeyModule's key-set entry. It holds no state, so create() always hands out
 * one shared instance, and get() boxes the constant true returned through provide().
 */
package com.dorvano.finance.gfkyc.dob.ui.biometric;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class DobBiometricPermissionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DobBiometricPermissionViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return DobBiometricPermissionViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder class only on first access, so INSTANCE is created lazily and
   * exactly once, without locking.
   */
  public static final class InstanceHolder {
    public static final DobBiometricPermissionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DobBiometricPermissionViewModel_HiltModules_KeyModule_ProvideFactory();

    public static DobBiometricPermissionViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
