/*
 * Wraps KeyModule's key-set entry in a Dagger Factory<Boolean>. create() always hands back the
 * single InstanceHolder instance, and get() and the static provide() both forward to
 * KeyModule.provide(), so every call yields true.
 */
package com.dorvano.finance.gfcards.ui.cashAdvance.earlyRelease;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CashAdvanceEarlyReleaseViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CashAdvanceEarlyReleaseViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return CashAdvanceEarlyReleaseViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built when this holder class is first initialized, on the first create() call, and
   * is then reused for every later call.
   */
  public static final class InstanceHolder {
    public static final CashAdvanceEarlyReleaseViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CashAdvanceEarlyReleaseViewModel_HiltModules_KeyModule_ProvideFactory();

    public static CashAdvanceEarlyReleaseViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
