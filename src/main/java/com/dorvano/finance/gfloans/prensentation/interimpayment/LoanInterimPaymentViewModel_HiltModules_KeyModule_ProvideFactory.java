/*
 * Supplies the view model's key-set marker by calling KeyModule.provide. Because the factory holds
 * no state, create always returns the single instance kept in InstanceHolder, which is built when
 * the holder class first loads.
 */
package com.dorvano.finance.gfloans.prensentation.interimpayment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class LoanInterimPaymentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result into a Boolean for the Factory interface.
    return provide();
  }

  public static LoanInterimPaymentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static boolean provide() {
    return LoanInterimPaymentViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final LoanInterimPaymentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoanInterimPaymentViewModel_HiltModules_KeyModule_ProvideFactory();

    public static LoanInterimPaymentViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
