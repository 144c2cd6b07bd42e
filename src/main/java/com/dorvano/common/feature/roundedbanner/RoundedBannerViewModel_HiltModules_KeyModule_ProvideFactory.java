/*
 * Wraps KeyModule.provide() as a Dagger factory for the boolean entry that marks
 * RoundedBannerViewModel as a known key. The factory has no state, so create() returns one shared
 * instance, and get() boxes the value from provide().
 */
package com.dorvano.common.feature.roundedbanner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RoundedBannerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RoundedBannerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return RoundedBannerViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built when this holder class is first initialized, for example by create(), and
   * JVM class initialization runs only once.
   */
  public static final class InstanceHolder {
    public static final RoundedBannerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RoundedBannerViewModel_HiltModules_KeyModule_ProvideFactory();

    public static RoundedBannerViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
