/*
 * Supplies the key-set entry for CreditCardApplicationAgreementsViewModel as a Dagger Factory of
 * Boolean. Both get() and the static provide() delegate to KeyModule.provide, so every call yields
 * true. Because the factory holds no state, create() returns one shared instance.
 */
package com.dorvano.finance.gfcards.ui.creditcardapplication.agreement;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CreditCardApplicationAgreementsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CreditCardApplicationAgreementsViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return CreditCardApplicationAgreementsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder builds INSTANCE lazily on first use. JVM class initialization guarantees it
   * is created exactly once.
   */
  public static final class InstanceHolder {
    public static final CreditCardApplicationAgreementsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreditCardApplicationAgreementsViewModel_HiltModules_KeyModule_ProvideFactory();

    public static CreditCardApplicationAgreementsViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
