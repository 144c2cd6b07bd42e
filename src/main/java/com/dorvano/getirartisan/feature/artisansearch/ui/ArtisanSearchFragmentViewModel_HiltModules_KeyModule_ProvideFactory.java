/*
 * Wraps KeyModule.provide as a Dagger Factory of Boolean, so the view model's key-set entry can be
 * supplied through a provider. get and the static provide both return the module's constant
 * result. One shared instance is reused for every create call.
 */
package com.dorvano.getirartisan.feature.artisansearch.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ArtisanSearchFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ArtisanSearchFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the one shared instance instead of a new one, which works because the factory holds
    // no state.
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return ArtisanSearchFragmentViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Java initializes this nested holder only on first access, so INSTANCE is created the first
   * time create runs, not when the outer class loads.
   */
  public static final class InstanceHolder {
    public static final ArtisanSearchFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ArtisanSearchFragmentViewModel_HiltModules_KeyModule_ProvideFactory();

    public static ArtisanSearchFragmentViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
