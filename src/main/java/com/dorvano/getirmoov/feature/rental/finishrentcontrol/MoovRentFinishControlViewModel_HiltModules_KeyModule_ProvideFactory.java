/*
 * Supplies the Boolean key-set entry for MoovRentFinishControlViewModel by delegating to
 * KeyModule.provide(). It has no dependencies, so create() returns one shared instance held in
 * InstanceHolder instead of building a new factory each time.
 */
package com.dorvano.getirmoov.feature.rental.finishrentcontrol;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MoovRentFinishControlViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MoovRentFinishControlViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MoovRentFinishControlViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder class delays creating INSTANCE until create() first touches it, relying on
   * JVM class initialisation for thread safety.
   */
  public static final class InstanceHolder {
    public static final MoovRentFinishControlViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MoovRentFinishControlViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
