/*
 * Exposes KeyModule's key-set flag as a Factory of Boolean. get and provide both return
 * KeyModule.provide(), which is always true.
 */
package com.dorvano.finance.gfloans.prensentation.interimpayment.execute;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class LoanExecuteInterimViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * create always hands back the single shared instance, because the factory carries no state.
   */
  public static LoanExecuteInterimViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return LoanExecuteInterimViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder's INSTANCE is set up during class initialisation on first access, which Java runs
   * exactly once.
   */
  public static final class InstanceHolder {
    public static final LoanExecuteInterimViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoanExecuteInterimViewModel_HiltModules_KeyModule_ProvideFactory();

    public static LoanExecuteInterimViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
