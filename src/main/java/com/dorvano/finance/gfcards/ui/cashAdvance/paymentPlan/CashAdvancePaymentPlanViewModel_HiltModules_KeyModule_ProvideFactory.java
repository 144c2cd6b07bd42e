/*
 * Wraps KeyModule.provide as a Boolean Factory for the key set; get and the static provide return
 * whatever KeyModule returns, and create hands back one shared instance from InstanceHolder
 * instead of allocating a new one.
 */
package com.dorvano.finance.gfcards.ui.cashAdvance.paymentPlan;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@ScopeMetadata
public final class CashAdvancePaymentPlanViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive returned by provide into the Boolean the Factory interface requires.
    return provide();
  }

  public static CashAdvancePaymentPlanViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return CashAdvancePaymentPlanViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Created during InstanceHolder class initialization, which runs only once.
     */
    public static final CashAdvancePaymentPlanViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CashAdvancePaymentPlanViewModel_HiltModules_KeyModule_ProvideFactory();

    public static CashAdvancePaymentPlanViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
