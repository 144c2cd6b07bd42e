/*
 * Supplies the key-set marker for SecurityFlowViewModel by delegating to KeyModule.provide, so get
 * always yields true. The factory keeps no state, so create hands back the single instance held in
 * InstanceHolder instead of building a new one.
 */
package com.dorvano.finance.gflogin.ui.security.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SecurityFlowViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SecurityFlowViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return SecurityFlowViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final SecurityFlowViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SecurityFlowViewModel_HiltModules_KeyModule_ProvideFactory();

    public static SecurityFlowViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
