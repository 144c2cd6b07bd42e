/*
 * Supplies KeyModule's key-set flag as a Dagger Factory<Boolean>. get() and provide() both
 * delegate to KeyModule.provide(), which returns true, and create() hands out one shared instance.
 */
package com.dorvano.market.feature.checkoutwalk;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CheckoutWalkViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  /**
   * Boxes the primitive result. The factory holds no state, so one shared instance serves every
   * caller.
   */
  @Override
  public Boolean get() {
    return provide();
  }

  public static CheckoutWalkViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return CheckoutWalkViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built when InstanceHolder is first initialised, on the first create() or
   * getInstance() call, not when the outer factory class loads.
   */
  public static final class InstanceHolder {
    public static final CheckoutWalkViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CheckoutWalkViewModel_HiltModules_KeyModule_ProvideFactory();

    public static CheckoutWalkViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
