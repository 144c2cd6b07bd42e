/*
 * Dagger factory for the key-set entry of ArtisanSearchViewModel: a single shared instance whose
 * get() boxes the result of KeyModule.provide.
 */
package com.dorvano.getirartisan.feature.artisansearch;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ArtisanSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ArtisanSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ArtisanSearchViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder on the first create() call, creating the shared instance
   * lazily and once.
   */
  public static final class InstanceHolder {
    public static final ArtisanSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ArtisanSearchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
