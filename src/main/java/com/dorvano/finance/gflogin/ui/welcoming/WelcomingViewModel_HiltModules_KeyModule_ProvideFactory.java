/*
 * The factory form of KeyModule.provide for the WelcomingViewModel key set entry. get() boxes the
 * constant true from provide(). create() returns one shared instance from InstanceHolder, which
 * works because the factory holds no state.
 */
package com.dorvano.finance.gflogin.ui.welcoming;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class WelcomingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WelcomingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return WelcomingViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first initialized, which the JVM does once, so every create()
     * call gets this same object.
     */
    public static final WelcomingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WelcomingViewModel_HiltModules_KeyModule_ProvideFactory();

    public static WelcomingViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
