/*
 * Supplies the true marker for ProfileTabViewModel in the view model key set. create returns the
 * single instance kept in InstanceHolder, and get and the static provide both defer to
 * KeyModule.provide, so each call yields true.
 */
package com.dorvano.finance.gfdashboard.ui.profile.main.tab;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ProfileTabViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ProfileTabViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return ProfileTabViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built once when this holder is first initialised, so every create call returns the
   * same object.
   */
  public static final class InstanceHolder {
    public static final ProfileTabViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProfileTabViewModel_HiltModules_KeyModule_ProvideFactory();

    public static ProfileTabViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
