/*
 * Supplies the KeyModule boolean as a Dagger Factory. Both get and the static provide forward to
 * KeyModule.provide, and create returns one shared instance because the factory holds no state.
 */
package com.dorvano.finance.gfcards.ui.cardAccountCheck;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CardAccountCheckViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CardAccountCheckViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return CardAccountCheckViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Created on first use of InstanceHolder, through create or getInstance; with no fields, one
     * instance serves every caller.
     */
    public static final CardAccountCheckViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CardAccountCheckViewModel_HiltModules_KeyModule_ProvideFactory();

    public static CardAccountCheckViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
