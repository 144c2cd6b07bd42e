/*
 * Supplies the key-set entry as a Boolean by calling KeyModule.provide(). The factory has no
 * dependencies, so create() returns one shared instance held in InstanceHolder. get() boxes the
 * result of the static provide method.
 */
package com.dorvano.moov.referafriend.impl.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MoovReferAFriendViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MoovReferAFriendViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  /**
   * Static path for direct callers. It calls the module's static method, so no module instance is
   * needed.
   */
  public static boolean provide() {
    return MoovReferAFriendViewModel_HiltModules.KeyModule.provide();
  }

  // Holds the single shared factory instance
  public static final class InstanceHolder {
    /**
     * Initialized once, when the JVM first loads InstanceHolder, so every create() call returns
     * this same object.
     */
    public static final MoovReferAFriendViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MoovReferAFriendViewModel_HiltModules_KeyModule_ProvideFactory();

    public static MoovReferAFriendViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
