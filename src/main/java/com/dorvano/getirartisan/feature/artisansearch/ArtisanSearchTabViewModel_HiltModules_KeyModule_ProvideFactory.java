/*
 * Dagger factory for KeyModule's key-set entry: one shared instance whose get() boxes the boolean
 * from KeyModule.provide.
 */
package com.dorvano.getirartisan.feature.artisansearch;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ArtisanSearchTabViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ArtisanSearchTabViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ArtisanSearchTabViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialized on first access from create(), so the JVM creates the shared
   * instance lazily and once.
   */
  public static final class InstanceHolder {
    public static final ArtisanSearchTabViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ArtisanSearchTabViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
