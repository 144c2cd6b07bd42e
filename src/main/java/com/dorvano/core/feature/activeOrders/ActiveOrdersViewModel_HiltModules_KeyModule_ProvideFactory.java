/*
 * Exposes KeyModule.provide as a Dagger Factory for the boolean key-set entry. Both get and the
 * static provide delegate to KeyModule.provide, which always yields true.
 */
package com.dorvano.core.feature.activeOrders;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ActiveOrdersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * The factory holds no state, so create always returns the single INSTANCE from InstanceHolder.
   * INSTANCE is built when the nested holder class is first loaded, which happens on first use.
   */
  public static ActiveOrdersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return ActiveOrdersViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final ActiveOrdersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ActiveOrdersViewModel_HiltModules_KeyModule_ProvideFactory();

    public static ActiveOrdersViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
