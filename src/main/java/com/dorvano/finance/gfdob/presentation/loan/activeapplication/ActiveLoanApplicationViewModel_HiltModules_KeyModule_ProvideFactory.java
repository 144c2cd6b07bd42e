package com.dorvano.finance.gfdob.presentation.loan.activeapplication;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Stateless, so create() always hands back the one shared INSTANCE.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ActiveLoanApplicationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideInstance();
  }

  public static ActiveLoanApplicationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provideInstance() {
    return ActiveLoanApplicationViewModel_HiltModules.KeyModule.provideLazyClassKey();
  }

  /**
   * Under Java class initialization, INSTANCE is created once, on first use of this holder.
   */
  public static final class InstanceHolder {
    public static final ActiveLoanApplicationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ActiveLoanApplicationViewModel_HiltModules_KeyModule_ProvideFactory();

    public static ActiveLoanApplicationViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
