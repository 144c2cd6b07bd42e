/*
 * Supplies the true marker for LoginPreferencesViewModel in the view model key set. create returns
 * one shared instance held by InstanceHolder, and both get and the static provide delegate to
 * KeyModule.provide, so every call yields true.
 */
package com.dorvano.finance.gfdashboard.ui.profile.loginpreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class LoginPreferencesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LoginPreferencesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return LoginPreferencesViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is created when this holder class is first initialised, which the JVM does once, so
   * create always hands out the same object.
   */
  public static final class InstanceHolder {
    public static final LoginPreferencesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoginPreferencesViewModel_HiltModules_KeyModule_ProvideFactory();

    public static LoginPreferencesViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
