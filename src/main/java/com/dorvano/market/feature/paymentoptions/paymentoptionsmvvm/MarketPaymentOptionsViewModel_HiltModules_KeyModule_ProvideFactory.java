/*
 * Supplies a boolean from the key module's provide method to the dependency graph through Dagger's
 * Factory interface. The factory holds no state, so create always hands out one shared instance
 * from the nested holder, and get just boxes the static provide result.
 */
package com.dorvano.market.feature.paymentoptions.paymentoptionsmvvm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MarketPaymentOptionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MarketPaymentOptionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return MarketPaymentOptionsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initialises this holder class, and so builds INSTANCE, only on first access, which
   * makes the single factory lazy without any locking.
   */
  public static final class InstanceHolder {
    public static final MarketPaymentOptionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MarketPaymentOptionsViewModel_HiltModules_KeyModule_ProvideFactory();

    public static MarketPaymentOptionsViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
