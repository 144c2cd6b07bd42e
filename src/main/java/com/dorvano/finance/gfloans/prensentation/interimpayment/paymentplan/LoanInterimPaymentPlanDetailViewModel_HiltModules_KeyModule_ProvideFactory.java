/*
 * Supplies the value from KeyModule.provide, boxed as a Boolean, for the key set entry of
 * LoanInterimPaymentPlanDetailViewModel in the HiltViewModelMap.
 */
package com.dorvano.finance.gfloans.prensentation.interimpayment.paymentplan;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata({"dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"})
public final class LoanInterimPaymentPlanDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return Boolean.valueOf(provide());
  }
  
  public static LoanInterimPaymentPlanDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory keeps no state, so create returns the single shared instance from InstanceHolder
    // instead of allocating a new one.
    return InstanceHolder.instance();
  }
  
  public static boolean provide() {
    return LoanInterimPaymentPlanDetailViewModel_HiltModules.KeyModule.provide();
  }
  
  // Nested holder: INSTANCE is built when create first touches this class, not when the outer
  // class loads.
  public static final class InstanceHolder {
    public static final LoanInterimPaymentPlanDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoanInterimPaymentPlanDetailViewModel_HiltModules_KeyModule_ProvideFactory();
    
    public static LoanInterimPaymentPlanDetailViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
