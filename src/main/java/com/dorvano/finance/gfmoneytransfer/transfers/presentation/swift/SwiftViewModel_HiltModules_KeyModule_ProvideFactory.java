/*
 * Dagger factory for KeyModule.provide. It holds no state, so every create call returns one shared
 * instance from InstanceHolder. get boxes the constant true from
 * SwiftViewModel_HiltModules.KeyModule.provide into a Boolean.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.swift;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SwiftViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxing makes this Boolean.TRUE on every call.
    return provide();
  }

  public static SwiftViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return SwiftViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested class is initialized on first access, so INSTANCE is built lazily and only once.
   */
  public static final class InstanceHolder {
    public static final SwiftViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SwiftViewModel_HiltModules_KeyModule_ProvideFactory();

    public static SwiftViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
