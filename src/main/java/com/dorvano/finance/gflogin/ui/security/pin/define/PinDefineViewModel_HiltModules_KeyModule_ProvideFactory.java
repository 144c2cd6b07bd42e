/*
 * Supplies the KeyModule marker value as a boxed Boolean. The factory keeps no state, so one
 * shared instance from InstanceHolder serves every create call.
 */
package com.dorvano.finance.gflogin.ui.security.pin.define;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata(
    "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
)
@DaggerGenerated
public final class PinDefineViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PinDefineViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return PinDefineViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder defers building the instance until create first runs. Class initialisation
   * guarantees it is set up only once, even across threads.
   */
  public static final class InstanceHolder {
    public static final PinDefineViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PinDefineViewModel_HiltModules_KeyModule_ProvideFactory();

    public static PinDefineViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
