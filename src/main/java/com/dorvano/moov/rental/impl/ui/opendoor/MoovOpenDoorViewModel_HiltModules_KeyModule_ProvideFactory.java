/*
 * Factory for MoovOpenDoorViewModel's key-set entry. get() and provide() both delegate to
 * KeyModule.provide(), which returns true.
 */
package com.dorvano.moov.rental.impl.ui.opendoor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class MoovOpenDoorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * The factory holds no state, so every caller shares the one instance from InstanceHolder.
   */
  public static MoovOpenDoorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return MoovOpenDoorViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * A nested holder class, so the JVM creates INSTANCE lazily on the first create() call, and its
   * class-init rules make that creation happen only once.
   */
  public static final class InstanceHolder {
    public static final MoovOpenDoorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MoovOpenDoorViewModel_HiltModules_KeyModule_ProvideFactory();

    public static MoovOpenDoorViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
