package com.dorvano.getirmoov.feature.splash;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The factory holds no state, so one shared instance serves every create() call.
 */
@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class MoovSplashViewModel_HiltModules_KeyModule_ProvideKeySetEntryFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideKeySetEntry();
  }

  public static MoovSplashViewModel_HiltModules_KeyModule_ProvideKeySetEntryFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provideKeySetEntry() {
    return MoovSplashViewModel_HiltModules.KeyModule.provideKeySetEntry();
  }

  /**
   * By class initialization rules, INSTANCE is built on the first getInstance call, not when the
   * factory class loads.
   */
  public static final class InstanceHolder {
    public static final MoovSplashViewModel_HiltModules_KeyModule_ProvideKeySetEntryFactory INSTANCE = new MoovSplashViewModel_HiltModules_KeyModule_ProvideKeySetEntryFactory();

    public static MoovSplashViewModel_HiltModules_KeyModule_ProvideKeySetEntryFactory getInstance() {
      return INSTANCE;
    }
  }
}
