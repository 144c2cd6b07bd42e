/*
 * Provides the KeyModule key-set entry by delegating to KeyModule.provide, which always returns
 * true. The factory keeps no state, so every create call returns the same shared instance kept in
 * InstanceHolder.
 */
package com.dorvano.finance.gflogin.ui.security.securitycard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SecurityFlowCardPinVerifyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SecurityFlowCardPinVerifyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return SecurityFlowCardPinVerifyViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is created when this holder class is first loaded by the JVM, which happens on the
   * first create call rather than when the factory class loads.
   */
  public static final class InstanceHolder {
    public static final SecurityFlowCardPinVerifyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SecurityFlowCardPinVerifyViewModel_HiltModules_KeyModule_ProvideFactory();

    public static SecurityFlowCardPinVerifyViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
