/*
 * Serves the key-set entry for CardDebtAutoPaymentViewModel to Dagger: get boxes the boolean from
 * KeyModule.provide, and create always returns one shared instance.
 */
package com.dorvano.finance.gfcards.ui.cardDebtAutoPayment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class CardDebtAutoPaymentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return CardDebtAutoPaymentViewModel_HiltModules.KeyModule.provide();
  }

  public static CardDebtAutoPaymentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * The nested holder builds the single instance only when create first touches it, relying on
   * Java class initialisation to do this once.
   */
  public static final class InstanceHolder {
    public static final CardDebtAutoPaymentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CardDebtAutoPaymentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
