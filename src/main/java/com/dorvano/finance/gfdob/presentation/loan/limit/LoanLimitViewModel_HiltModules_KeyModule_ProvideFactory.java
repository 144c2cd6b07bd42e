/*
 * Supplies the KeySet boolean for LoanLimitViewModel as a Dagger factory. get and the static
 * provide both delegate to KeyModule.provide, so every call returns true. create always returns
 * the single instance held in InstanceHolder.
 */
package com.dorvano.finance.gfdob.presentation.loan.limit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class LoanLimitViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LoanLimitViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return LoanLimitViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * The instance is created when InstanceHolder is first loaded, which happens the first time
     * create or getInstance runs.
     */
    public static final LoanLimitViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoanLimitViewModel_HiltModules_KeyModule_ProvideFactory();

    public static LoanLimitViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
