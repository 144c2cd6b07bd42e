/*
 * Exposes KeyModule.provide as a factory for the key-set map entry, and get() boxes the constant
 * true that it returns. create always hands back the one shared instance from InstanceHolder.
 */
package com.dorvano.finance.fx.ui.announcement;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AnnouncementViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AnnouncementViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return AnnouncementViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is created when this holder class is first initialised, which happens on the first
   * getInstance call.
   */
  public static final class InstanceHolder {
    public static final AnnouncementViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AnnouncementViewModel_HiltModules_KeyModule_ProvideFactory();

    public static AnnouncementViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
