/*
 * Exposes KeyModule.provide as a Factory<Boolean> so that the key-set entry can be requested like
 * any other dependency. get boxes the constant from provide, and create returns the single
 * stateless instance held in InstanceHolder.
 */
package com.dorvano.finance.gfkyc.base.fast;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class FastScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FastScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    // Delegates to the module instead of returning the literal, so the value is defined in one
    // place.
    return FastScreenViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final FastScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FastScreenViewModel_HiltModules_KeyModule_ProvideFactory();

    public static FastScreenViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
