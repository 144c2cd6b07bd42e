/*
 * Exposes the key-set entry for LoanMasakViewModel as a Factory. get and the static provide both
 * forward to KeyModule.provide. create returns one shared instance from InstanceHolder, since the
 * factory holds no state.
 */
package com.dorvano.finance.gfloans.prensentation.application.masak;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class LoanMasakViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the result of provide, so every call returns Boolean.TRUE.
    return provide();
  }

  public static LoanMasakViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Holding the instance in a nested class lets JVM class initialization create it on first
    // access, exactly once.
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return LoanMasakViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final LoanMasakViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoanMasakViewModel_HiltModules_KeyModule_ProvideFactory();

    public static LoanMasakViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
