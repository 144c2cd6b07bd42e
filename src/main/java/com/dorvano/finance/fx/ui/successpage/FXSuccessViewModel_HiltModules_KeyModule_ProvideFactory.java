/*
 * Exposes KeyModule.provide as a stateless Factory<Boolean> carrying the key-set qualifier. create
 * always returns the one shared instance, and get always yields true.
 */
package com.dorvano.finance.fx.ui.successpage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class FXSuccessViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FXSuccessViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return FXSuccessViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initialises this holder only on first access, which creates INSTANCE lazily and
   * exactly once.
   */
  public static final class InstanceHolder {
    public static final FXSuccessViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FXSuccessViewModel_HiltModules_KeyModule_ProvideFactory();

    public static FXSuccessViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
