/*
 * Supplies KeyModule's true entry as a Factory for the key-set map. get and provide both delegate
 * to KeyModule.provide. create returns one shared instance held in InstanceHolder, since the
 * factory holds no state.
 */
package com.dorvano.finance.gflogin.ui.security.require.nfc.seal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@ScopeMetadata
public final class SealNfcRequireViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SealNfcRequireViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return SealNfcRequireViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialised only on first access, so INSTANCE is built when create first
   * runs.
   */
  public static final class InstanceHolder {
    public static final SealNfcRequireViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SealNfcRequireViewModel_HiltModules_KeyModule_ProvideFactory();

    public static SealNfcRequireViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
