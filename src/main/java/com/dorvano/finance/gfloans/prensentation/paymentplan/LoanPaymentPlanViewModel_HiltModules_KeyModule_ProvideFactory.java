/*
 * Supplies the key-set Boolean for LoanPaymentPlanViewModel. get and provide delegate to
 * KeyModule.provide, so each call returns true. create hands back the one instance in
 * InstanceHolder, since the factory holds no state.
 */
package com.dorvano.finance.gfloans.prensentation.paymentplan;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class LoanPaymentPlanViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LoanPaymentPlanViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return LoanPaymentPlanViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Initialised on first create call; JVM class initialisation makes INSTANCE thread-safe.
   */
  public static final class InstanceHolder {
    public static final LoanPaymentPlanViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoanPaymentPlanViewModel_HiltModules_KeyModule_ProvideFactory();

    public static LoanPaymentPlanViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
