/*
 * Exposes KeyModule's key-set entry as a Dagger Factory<Boolean>. create() returns the one shared
 * instance held in InstanceHolder, and both get() and provide() forward to KeyModule.provide(), so
 * every call yields true.
 */
package com.dorvano.finance.gfcards.ui.cashAdvance.cashAdvanceList;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CashAdvanceDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CashAdvanceDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return CashAdvanceDetailViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder delays building INSTANCE until create() first touches it, and JVM class
   * initialization builds it exactly once.
   */
  public static final class InstanceHolder {
    public static final CashAdvanceDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CashAdvanceDetailViewModel_HiltModules_KeyModule_ProvideFactory();

    public static CashAdvanceDetailViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
