/*
 * Supplies KeyModule's constant true key-set entry to Dagger. The factory has no state, so every
 * create call returns the same instance, and get just forwards to KeyModule.provide.
 */
package com.dorvano.finance.gfbnpl.ui.successpage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class BNPLSuccessViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BNPLSuccessViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static boolean provide() {
    return BNPLSuccessViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * JVM class initialization of this holder creates INSTANCE once, on the first create call.
   */
  public static final class InstanceHolder {
    public static final BNPLSuccessViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BNPLSuccessViewModel_HiltModules_KeyModule_ProvideFactory();

    public static BNPLSuccessViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
