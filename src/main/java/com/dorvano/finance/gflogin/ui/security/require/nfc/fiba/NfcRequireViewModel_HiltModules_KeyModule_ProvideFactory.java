/*
 * Dagger factory for KeyModule's marker value. A single instance is held in InstanceHolder, and
 * create always returns it instead of making a new one.
 */
package com.dorvano.finance.gflogin.ui.security.require.nfc.fiba;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class NfcRequireViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

  @Override
  public Boolean get() {
    // Autoboxes the primitive true returned by provide.
    return provide();
  }

  public static NfcRequireViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return NfcRequireViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Nested holder class: the JVM creates INSTANCE on first use of this class, so the factory
   * exists once and only after create is first called.
   */
  public static final class InstanceHolder {
    public static final NfcRequireViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NfcRequireViewModel_HiltModules_KeyModule_ProvideFactory();

    public static NfcRequireViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
