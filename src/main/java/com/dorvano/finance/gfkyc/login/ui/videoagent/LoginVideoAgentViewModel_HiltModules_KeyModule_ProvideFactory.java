/*
 * Supplies the boolean for LoginVideoAgentViewModel's key-set entry. get and provide both forward
 * to KeyModule.provide, which returns true, and create hands out one shared factory.
 */
package com.dorvano.finance.gfkyc.login.ui.videoagent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class LoginVideoAgentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LoginVideoAgentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static boolean provide() {
    return LoginVideoAgentViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The instance is built when this holder class is first initialized, which the JVM does only
   * once, so every create call returns the same object.
   */
  public static final class InstanceHolder {
    public static final LoginVideoAgentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoginVideoAgentViewModel_HiltModules_KeyModule_ProvideFactory();

    public static LoginVideoAgentViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
