/*
 * Wraps KeyModule.provide of ArtisanProductViewModel_HiltModules as a Dagger Factory of Boolean.
 * get and the static provide both delegate to it, so every call returns true.
 */
package com.dorvano.getirartisan.feature.productdetail.fragment.product;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ArtisanProductViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ArtisanProductViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return ArtisanProductViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holds one shared factory. The nested class is initialised only when create first calls
   * getInstance, and sharing one instance works because the factory keeps no state.
   */
  public static final class InstanceHolder {
    public static final ArtisanProductViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ArtisanProductViewModel_HiltModules_KeyModule_ProvideFactory();

    public static ArtisanProductViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
