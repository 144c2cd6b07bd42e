/*
 * Supplies the KeyModule marker value as a Dagger factory. It holds no state, so one shared
 * instance serves all callers.
 */
package com.dorvano.finance.gfcards.ui.changeStatementDate;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ChangeStatementDateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChangeStatementDateViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return ChangeStatementDateViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Uses the holder idiom: INSTANCE is built when this nested class is first used, which happens
   * when create() calls getInstance().
   */
  public static final class InstanceHolder {
    public static final ChangeStatementDateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChangeStatementDateViewModel_HiltModules_KeyModule_ProvideFactory();

    public static ChangeStatementDateViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
