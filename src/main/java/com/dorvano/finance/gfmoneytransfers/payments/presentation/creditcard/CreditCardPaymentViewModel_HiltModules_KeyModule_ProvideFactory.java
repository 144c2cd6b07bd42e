/*
 * Exposes KeyModule.provide as a Dagger Boolean factory under the KeySet qualifier; get and
 * provide both delegate to that module, so the value is always true.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.creditcard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CreditCardPaymentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * The factory holds no state, so create hands back the one shared instance instead of allocating
   * a new one per call.
   */
  public static CreditCardPaymentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return CreditCardPaymentViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder defers building INSTANCE until the holder class is first used, following
   * Java's class-initialization rules.
   */
  public static final class InstanceHolder {
    public static final CreditCardPaymentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreditCardPaymentViewModel_HiltModules_KeyModule_ProvideFactory();

    public static CreditCardPaymentViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
