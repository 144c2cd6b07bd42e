/*
 * Dagger factory for the key-set entry of CashAdvanceViewModel. It holds no state and delegates to
 * KeyModule.provide, so one shared instance serves every caller of create.
 */
package com.dorvano.finance.gfcards.ui.cashAdvance;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CashAdvanceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CashAdvanceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  /**
   * Delegates to KeyModule so the returned value is defined in a single place.
   */
  public static boolean provide() {
    return CashAdvanceViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Built the first time InstanceHolder is initialized, which happens on the first create call,
     * and reused afterward.
     */
    public static final CashAdvanceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CashAdvanceViewModel_HiltModules_KeyModule_ProvideFactory();

    public static CashAdvanceViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
