/*
 * Adapts KeyModule.provide into a Factory of Boolean for the key-set map. The factory keeps no
 * state, so create always returns the one shared instance from InstanceHolder, and get always
 * yields true.
 */
package com.dorvano.finance.gfkmh.ui.application.kvkk;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata(
    value = "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
)
@DaggerGenerated
public final class KmhKvkkViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static KmhKvkkViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return KmhKvkkViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * The nested holder delays building the instance until create first runs. Class initialization
     * happens once, so every caller receives the same object.
     */
    public static final KmhKvkkViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new KmhKvkkViewModel_HiltModules_KeyModule_ProvideFactory();

    public static KmhKvkkViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
