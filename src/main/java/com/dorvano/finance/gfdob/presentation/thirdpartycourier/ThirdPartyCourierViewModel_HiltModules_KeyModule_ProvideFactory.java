/*
 * Wraps KeyModule.provide as a Factory of Boolean. It holds no state, so create returns one shared
 * instance held in InstanceHolder.
 */
package com.dorvano.finance.gfdob.presentation.thirdpartycourier;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ThirdPartyCourierViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result of provide into a Boolean.
    return provide();
  }

  public static ThirdPartyCourierViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return ThirdPartyCourierViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this nested class only on first use, so INSTANCE is made on the first
   * getInstance call and reused after that.
   */
  public static final class InstanceHolder {
    public static final ThirdPartyCourierViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ThirdPartyCourierViewModel_HiltModules_KeyModule_ProvideFactory();

    public static ThirdPartyCourierViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
