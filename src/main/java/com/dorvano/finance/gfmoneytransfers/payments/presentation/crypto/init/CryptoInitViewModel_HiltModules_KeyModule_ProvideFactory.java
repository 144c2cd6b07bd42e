/*
 * Exposes KeyModule.provide() as a Dagger factory for the key-set entry, qualified by
 * HiltViewModelMap.KeySet. The factory holds no state, so create() returns the one shared instance
 * from InstanceHolder, and get() boxes the constant true from provide().
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.crypto.init;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CryptoInitViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CryptoInitViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static boolean provide() {
    return CryptoInitViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built when this nested class is first initialised, which the JVM does lazily and
   * thread-safely on the first call to instance().
   */
  public static final class InstanceHolder {
    public static final CryptoInitViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CryptoInitViewModel_HiltModules_KeyModule_ProvideFactory();

    public static CryptoInitViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
