/*
 * Wraps LoginKycViewModel_HiltModules.KeyModule.provide as a Dagger Factory of Boolean, with
 * create returning one shared instance.
 */
package com.dorvano.finance.gfkyc.login.ui.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class LoginKycViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Always yields Boolean true, boxed from the constant primitive.
    return provide();
  }

  public static LoginKycViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return LoginKycViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Created when the holder class is first initialised, which the JVM does only once, so every
     * create call gets this same object.
     */
    public static final LoginKycViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoginKycViewModel_HiltModules_KeyModule_ProvideFactory();

    public static LoginKycViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
