/*
 * Exposes KeyModule.provide as a Factory so that the key-set entry for LoginFaceViewModel can be
 * requested like any other binding. It is stateless, so create returns one shared instance, and
 * get boxes the constant true.
 */
package com.dorvano.finance.gfkyc.login.ui.face;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class LoginFaceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LoginFaceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return LoginFaceViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built when getInstance is first used, through the JVM's class initialisation of
   * this holder.
   */
  public static final class InstanceHolder {
    public static final LoginFaceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoginFaceViewModel_HiltModules_KeyModule_ProvideFactory();

    public static LoginFaceViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
