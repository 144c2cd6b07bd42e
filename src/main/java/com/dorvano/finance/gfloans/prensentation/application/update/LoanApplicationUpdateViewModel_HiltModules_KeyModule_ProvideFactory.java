/*
 * Supplies the Boolean key-set entry for LoanApplicationUpdateViewModel by delegating to
 * KeyModule.provide. The factory holds no state, so create always returns the one shared instance
 * kept by InstanceHolder, and get boxes the boolean result.
 */
package com.dorvano.finance.gfloans.prensentation.application.update;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class LoanApplicationUpdateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LoanApplicationUpdateViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return LoanApplicationUpdateViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Initialized when InstanceHolder is first used, so the instance is created lazily on the
     * first create call.
     */
    public static final LoanApplicationUpdateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoanApplicationUpdateViewModel_HiltModules_KeyModule_ProvideFactory();

    public static LoanApplicationUpdateViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
