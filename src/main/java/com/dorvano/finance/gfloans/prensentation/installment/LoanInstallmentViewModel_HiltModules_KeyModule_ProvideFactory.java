/*
 * Supplies the Boolean for KeyModule's key-set entry: get boxes the result of KeyModule.provide.
 * create returns one shared instance held in InstanceHolder, because the factory has no fields.
 */
package com.dorvano.finance.gfloans.prensentation.installment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoanInstallmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LoanInstallmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return LoanInstallmentViewModel_HiltModules.KeyModule.provide();
  }

  // INSTANCE is built when InstanceHolder is first accessed, under the JVM's class initialization
  // rules, and that one object is reused by every create call.
  public static final class InstanceHolder {
    public static final LoanInstallmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoanInstallmentViewModel_HiltModules_KeyModule_ProvideFactory();

    public static LoanInstallmentViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
