/*
 * Supplies the Boolean entry for the view model's key set. get and provide both delegate to
 * KeyModule.provide, so the result is always true. create returns the single instance in
 * InstanceHolder instead of building one, since the factory has no state to keep apart.
 */
package com.dorvano.finance.gfloans.prensentation.loan.insurance.execute;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class LoanExecuteInsuranceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LoanExecuteInsuranceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return LoanExecuteInsuranceViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialised on first use by create, and JVM class initialisation makes
   * building INSTANCE thread-safe.
   */
  public static final class InstanceHolder {
    public static final LoanExecuteInsuranceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoanExecuteInsuranceViewModel_HiltModules_KeyModule_ProvideFactory();

    public static LoanExecuteInsuranceViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
