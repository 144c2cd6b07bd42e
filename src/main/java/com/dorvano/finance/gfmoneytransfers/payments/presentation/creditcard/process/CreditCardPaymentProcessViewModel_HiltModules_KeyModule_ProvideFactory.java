/*
 * Wraps KeyModule.provide as a Dagger Boolean factory carrying the KeySet qualifier; since get and
 * provide both delegate to that module, the value is always true.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.creditcard.process;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CreditCardPaymentProcessViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns the single shared instance, which is enough because the factory has no fields.
   */
  public static CreditCardPaymentProcessViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return CreditCardPaymentProcessViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder is initialized on its first use, so INSTANCE is not built until create or
   * getInstance first reaches it.
   */
  public static final class InstanceHolder {
    public static final CreditCardPaymentProcessViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreditCardPaymentProcessViewModel_HiltModules_KeyModule_ProvideFactory();

    public static CreditCardPaymentProcessViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
