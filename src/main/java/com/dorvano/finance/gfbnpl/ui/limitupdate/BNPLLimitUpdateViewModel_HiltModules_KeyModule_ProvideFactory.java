/*
 * Supplies the boolean key-set entry for BNPLLimitUpdateViewModel by delegating to
 * KeyModule.provide, which returns true. The factory has no state, so create hands out one shared
 * instance held in InstanceHolder. The JVM initializes that instance the first time the nested
 * class is used.
 */
package com.dorvano.finance.gfbnpl.ui.limitupdate;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class BNPLLimitUpdateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BNPLLimitUpdateViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return BNPLLimitUpdateViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final BNPLLimitUpdateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BNPLLimitUpdateViewModel_HiltModules_KeyModule_ProvideFactory();

    public static BNPLLimitUpdateViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
