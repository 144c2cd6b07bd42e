/*
 * Wraps the address-info view model's key-set contribution as a Dagger Factory of Boolean. get
 * boxes the result of the static provide, which forwards to KeyModule.provide and so returns true.
 * create returns one shared instance held in InstanceHolder.
 */
package com.dorvano.finance.gfcards.ui.address.info;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CardApplicationAddressInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CardApplicationAddressInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return CardApplicationAddressInfoViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Java initialises this holder only on first use, so the shared INSTANCE is built when create or
   * getInstance first runs.
   */
  public static final class InstanceHolder {
    public static final CardApplicationAddressInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CardApplicationAddressInfoViewModel_HiltModules_KeyModule_ProvideFactory();

    public static CardApplicationAddressInfoViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
