/*
 * Adapts KeyModule.provide() to Dagger's Factory interface so the component can add the view
 * model's key-set entry. A single shared factory serves every request, and each get() returns the
 * boolean that provide() produces.
 */
package com.dorvano.water.temp.features.previousorders.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class WaterPreviousOrdersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WaterPreviousOrdersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the same instance on every call, since the factory has no state.
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return WaterPreviousOrdersViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Java initializes this holder class on first access, so the instance is built only when
     * create() is first called, without any explicit locking.
     */
    public static final WaterPreviousOrdersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WaterPreviousOrdersViewModel_HiltModules_KeyModule_ProvideFactory();

    public static WaterPreviousOrdersViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
