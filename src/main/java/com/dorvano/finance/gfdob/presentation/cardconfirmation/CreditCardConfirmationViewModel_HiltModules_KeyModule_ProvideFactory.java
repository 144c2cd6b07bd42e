/*
 * Supplies the key-set entry for CreditCardConfirmationViewModel as a Factory<Boolean> by
 * forwarding to KeyModule.provide. The factory keeps no state, so create() returns the single
 * instance held in InstanceHolder. The JVM creates that instance lazily and thread-safely on first
 * access to the nested class.
 */
package com.dorvano.finance.gfdob.presentation.cardconfirmation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CreditCardConfirmationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CreditCardConfirmationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  /**
   * Static path that callers can use without holding a factory instance.
   */
  public static boolean provide() {
    return CreditCardConfirmationViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final CreditCardConfirmationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreditCardConfirmationViewModel_HiltModules_KeyModule_ProvideFactory();

    public static CreditCardConfirmationViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
