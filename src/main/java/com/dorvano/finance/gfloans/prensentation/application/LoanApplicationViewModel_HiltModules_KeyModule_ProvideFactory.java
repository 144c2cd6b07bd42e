/*
 * Supplies the key-set flag for LoanApplicationViewModel as a Dagger factory, delegating to
 * KeyModule.provide, which returns true.
 */
package com.dorvano.finance.gfloans.prensentation.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class LoanApplicationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns the one shared instance from InstanceHolder. The factory holds no state, so that
   * single instance serves every caller.
   */
  public static LoanApplicationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return LoanApplicationViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * A nested holder, so by Java class initialization the instance is created when the holder is
   * first used.
   */
  public static final class InstanceHolder {
    public static final LoanApplicationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoanApplicationViewModel_HiltModules_KeyModule_ProvideFactory();

    public static LoanApplicationViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
