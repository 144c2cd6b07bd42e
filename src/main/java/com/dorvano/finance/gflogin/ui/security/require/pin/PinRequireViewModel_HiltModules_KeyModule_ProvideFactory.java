/*
 * Supplies the KeyModule key-set entry. It always returns true by delegating to KeyModule.provide.
 * The factory holds no state, so create hands back one shared instance from InstanceHolder instead
 * of building a new one each time.
 */
package com.dorvano.finance.gflogin.ui.security.require.pin;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PinRequireViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PinRequireViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return PinRequireViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is loaded by the JVM only on first use, so INSTANCE is created on the first
   * create call, not when the factory class loads.
   */
  public static final class InstanceHolder {
    public static final PinRequireViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PinRequireViewModel_HiltModules_KeyModule_ProvideFactory();

    public static PinRequireViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
