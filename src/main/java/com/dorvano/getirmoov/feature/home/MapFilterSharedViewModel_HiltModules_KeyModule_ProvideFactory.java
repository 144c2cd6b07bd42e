/*
 * Supplies the boolean key-set entry for MapFilterSharedViewModel by delegating to
 * KeyModule.provide(). The factory holds no state, so create() hands back one shared instance from
 * InstanceHolder.
 */
package com.dorvano.getirmoov.feature.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MapFilterSharedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result into Boolean to satisfy Factory<Boolean>.
    return provide();
  }

  public static MapFilterSharedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  /**
   * Forwards to the module method, so changing KeyModule.provide() changes what every caller
   * receives.
   */
  public static boolean provide() {
    return MapFilterSharedViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Lazily initialised holder giving one shared factory without synchronisation.
   */
  public static final class InstanceHolder {
    public static final MapFilterSharedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MapFilterSharedViewModel_HiltModules_KeyModule_ProvideFactory();

    public static MapFilterSharedViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
