/*
 * Supplies the key-set entry for TrackOrderNoteViewModel as a Factory<Boolean>. get() boxes the
 * constant true from KeyModule.provide(), and create() always returns one shared, stateless
 * instance.
 */
package com.dorvano.water.temp.features.track.note;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TrackOrderNoteViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TrackOrderNoteViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return TrackOrderNoteViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialized only when create() first reaches it. The JVM's
   * class-initialization rules then build INSTANCE exactly once without explicit locking.
   */
  public static final class InstanceHolder {
    public static final TrackOrderNoteViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TrackOrderNoteViewModel_HiltModules_KeyModule_ProvideFactory();

    public static TrackOrderNoteViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
