/*
 * Dagger factory for the key-set entry of CashAdvanceSharedViewModel. It holds no state and
 * delegates to KeyModule.provide, so one shared instance serves every caller of create.
 */
package com.dorvano.finance.gfcards.ui.cashAdvance;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CashAdvanceSharedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CashAdvanceSharedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return CashAdvanceSharedViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class defers building INSTANCE until create first touches it, and JVM class
   * initialization makes sure that happens only once.
   */
  public static final class InstanceHolder {
    public static final CashAdvanceSharedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CashAdvanceSharedViewModel_HiltModules_KeyModule_ProvideFactory();

    public static CashAdvanceSharedViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
