/*
 * Supplies the key-set entry for TrackOrderViewModel by delegating to KeyModule.provide(), which
 * returns true. create() hands out one shared instance from InstanceHolder, whose static field is
 * initialized on first use of that nested class, so no locking is needed. The factory keeps no
 * state, so every caller can share it.
 */
package com.dorvano.market.feature.track;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TrackOrderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TrackOrderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return TrackOrderViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final TrackOrderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TrackOrderViewModel_HiltModules_KeyModule_ProvideFactory();

    public static TrackOrderViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
