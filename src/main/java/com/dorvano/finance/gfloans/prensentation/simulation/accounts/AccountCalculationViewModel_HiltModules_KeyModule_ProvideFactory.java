/*
 * Supplies the boolean key-set marker for AccountCalculationViewModel by forwarding to
 * KeyModule.provide. Every create call returns the same single factory instance.
 */
package com.dorvano.finance.gfloans.prensentation.simulation.accounts;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AccountCalculationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive true returned by provide into a Boolean to satisfy the Factory
    // interface.
    return provide();
  }

  public static AccountCalculationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return AccountCalculationViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initialises this nested holder only on first access, so INSTANCE is created on the
   * first create call and the same object is returned after that. Sharing it works because the
   * factory keeps no state.
   */
  public static final class InstanceHolder {
    public static final AccountCalculationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountCalculationViewModel_HiltModules_KeyModule_ProvideFactory();

    public static AccountCalculationViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
