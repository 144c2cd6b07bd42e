/*
 * Supplies the key-set marker for the view model by delegating to KeyModule.provide. The factory
 * keeps no state, so one shared instance in InstanceHolder serves every create call. That instance
 * is built when the holder class first loads.
 */
package com.dorvano.finance.gfloans.prensentation.installment.execute;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class LoanExecuteInstallmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result of provide into a Boolean.
    return provide();
  }

  public static LoanExecuteInstallmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static boolean provide() {
    return LoanExecuteInstallmentViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final LoanExecuteInstallmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoanExecuteInstallmentViewModel_HiltModules_KeyModule_ProvideFactory();

    public static LoanExecuteInstallmentViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
