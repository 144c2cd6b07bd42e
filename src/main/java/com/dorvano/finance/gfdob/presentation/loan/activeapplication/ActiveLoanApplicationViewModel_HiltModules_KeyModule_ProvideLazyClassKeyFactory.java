/*
 * Dagger factory for a Boolean entry in the Hilt view model key set, whose value comes from the
 * view model's KeyModule.provideLazyClassKey. get() and the static provideLazyClassKey return the
 * same value, and the static method can be called without a factory instance.
 */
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
public final class ActiveLoanApplicationViewModel_HiltModules_KeyModule_ProvideLazyClassKeyFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive boolean into a Boolean to match Factory<Boolean>.
    return provideLazyClassKey();
  }

  public static ActiveLoanApplicationViewModel_HiltModules_KeyModule_ProvideLazyClassKeyFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provideLazyClassKey() {
    // Each call goes back to the module; this factory caches nothing.
    return ActiveLoanApplicationViewModel_HiltModules.KeyModule.provideLazyClassKey();
  }

  /**
   * Under Java class initialization, INSTANCE is created once, on first use of this holder.
   */
  public static final class InstanceHolder {
    public static final ActiveLoanApplicationViewModel_HiltModules_KeyModule_ProvideLazyClassKeyFactory INSTANCE = new ActiveLoanApplicationViewModel_HiltModules_KeyModule_ProvideLazyClassKeyFactory();

    public static ActiveLoanApplicationViewModel_HiltModules_KeyModule_ProvideLazyClassKeyFactory getInstance() {
      return INSTANCE;
    }
  }
}
