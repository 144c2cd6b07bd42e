/*
 * Supplies the key-set entry for the splash view model: get and the static provide both end in
 * KeyModule.provide, which always returns true.
 */
package com.dorvano.finance.getirfinance.ui.splash;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata(
    "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
)
@ScopeMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GFSplashViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GFSplashViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Hands out one shared factory rather than building a new one, since the factory holds no
    // state.
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return GFSplashViewModel_HiltModules.KeyModule.provide();
  }

  // The holder defers creating INSTANCE until getInstance is first called, relying on the JVM
  // initialising a nested class lazily.
  public static final class InstanceHolder {
    public static final GFSplashViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GFSplashViewModel_HiltModules_KeyModule_ProvideFactory();

    public static GFSplashViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
