/*
 * Hands Dagger the boxed result of KeyModule.provide for LoanListViewModel's entry in the
 * HiltViewModelMap key set.
 */
package com.dorvano.finance.gfloans.prensentation.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata({"dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"})
public final class LoanListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return Boolean.valueOf(provide());
  }
  
  public static LoanListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // No state is held, so every create call returns the same instance from InstanceHolder.
    return InstanceHolder.instance();
  }
  
  public static boolean provide() {
    return LoanListViewModel_HiltModules.KeyModule.provide();
  }
  
  // Holder class whose INSTANCE is initialized the first time create reaches it.
  public static final class InstanceHolder {
    public static final LoanListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoanListViewModel_HiltModules_KeyModule_ProvideFactory();
    
    public static LoanListViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
