/*
 * Dagger factory for KeyModule's key-set entry. get and provide both delegate to
 * UnRegisteredLoginViewModel_HiltModules.KeyModule.provide, so every call returns true. The
 * factory keeps no state, so create returns the one shared instance from InstanceHolder.
 */
package com.dorvano.finance.gflogin.ui.login.unregistered.main;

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
public final class UnRegisteredLoginViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static UnRegisteredLoginViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static boolean provide() {
    return UnRegisteredLoginViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Built by Java class initialization the first time InstanceHolder is used, which happens
     * once, so create never makes a second instance.
     */
    public static final UnRegisteredLoginViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UnRegisteredLoginViewModel_HiltModules_KeyModule_ProvideFactory();

    public static UnRegisteredLoginViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
