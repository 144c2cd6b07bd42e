/*
 * Dagger factory for KeyModule's Boolean binding, qualified with the view model key-set marker.
 * The factory has no fields, so create always hands back the one shared instance from
 * InstanceHolder. Both get and provide end in KeyModule.provide, which returns true.
 */
package com.dorvano.getirartisan.feature.walkthrough;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ArtisanWalkthroughViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ArtisanWalkthroughViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return ArtisanWalkthroughViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this nested class once, on first access, so INSTANCE is created lazily and
   * thread-safely without explicit locking.
   */
  public static final class InstanceHolder {
    public static final ArtisanWalkthroughViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ArtisanWalkthroughViewModel_HiltModules_KeyModule_ProvideFactory();

    public static ArtisanWalkthroughViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
