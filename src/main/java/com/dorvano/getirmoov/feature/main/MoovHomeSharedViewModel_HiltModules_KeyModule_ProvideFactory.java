/*
 * Hands Dagger the boolean from MoovHomeSharedViewModel_HiltModules.KeyModule.provide through one
 * shared factory, bound under the HiltViewModelMap.KeySet qualifier.
 */
package com.dorvano.getirmoov.feature.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class MoovHomeSharedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result; nothing is cached, so each call asks KeyModule again.
    return provide();
  }

  public static MoovHomeSharedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return MoovHomeSharedViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built when create first touches this holder, and class initialization runs only
   * once; one instance can be shared because the factory keeps no state.
   */
  public static final class InstanceHolder {
    public static final MoovHomeSharedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MoovHomeSharedViewModel_HiltModules_KeyModule_ProvideFactory();

    public static MoovHomeSharedViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
