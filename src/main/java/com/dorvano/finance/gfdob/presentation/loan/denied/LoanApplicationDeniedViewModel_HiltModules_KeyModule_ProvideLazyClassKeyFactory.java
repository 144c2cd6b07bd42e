/*
 * Dagger factory for a Boolean entry qualified under the Hilt view model key set, whose value is
 * read from the view model's KeyModule.provideLazyClassKey. get() only wraps the static method, so
 * both give the same value.
 */
package com.dorvano.finance.gfdob.presentation.loan.denied;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Holds no state, so create() always returns the same INSTANCE.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class LoanApplicationDeniedViewModel_HiltModules_KeyModule_ProvideLazyClassKeyFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive result is autoboxed to Boolean for the Factory interface.
    return provideLazyClassKey();
  }

  public static LoanApplicationDeniedViewModel_HiltModules_KeyModule_ProvideLazyClassKeyFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provideLazyClassKey() {
    // Nothing is stored, so each call asks the module again.
    return LoanApplicationDeniedViewModel_HiltModules.KeyModule.provideLazyClassKey();
  }

  /**
   * Java class initialization creates INSTANCE once, on first use of this holder.
   */
  public static final class InstanceHolder {
    public static final LoanApplicationDeniedViewModel_HiltModules_KeyModule_ProvideLazyClassKeyFactory INSTANCE = new LoanApplicationDeniedViewModel_HiltModules_KeyModule_ProvideLazyClassKeyFactory();

    public static LoanApplicationDeniedViewModel_HiltModules_KeyModule_ProvideLazyClassKeyFactory getInstance() {
      return INSTANCE;
    }
  }
}
