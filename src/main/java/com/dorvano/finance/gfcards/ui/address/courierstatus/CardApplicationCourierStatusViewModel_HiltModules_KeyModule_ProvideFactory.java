/*
 * Exposes the key-set contribution of the courier-status view model as a Dagger Factory of
 * Boolean. Each get boxes the result of the static provide, which forwards to KeyModule.provide
 * and so returns true. Callers reach the factory through create, which hands back one shared
 * instance from InstanceHolder.
 */
package com.dorvano.finance.gfcards.ui.address.courierstatus;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CardApplicationCourierStatusViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CardApplicationCourierStatusViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return CardApplicationCourierStatusViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Java initialises this holder class only on first use, so INSTANCE is built when create or
   * getInstance first runs.
   */
  public static final class InstanceHolder {
    public static final CardApplicationCourierStatusViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CardApplicationCourierStatusViewModel_HiltModules_KeyModule_ProvideFactory();

    public static CardApplicationCourierStatusViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
