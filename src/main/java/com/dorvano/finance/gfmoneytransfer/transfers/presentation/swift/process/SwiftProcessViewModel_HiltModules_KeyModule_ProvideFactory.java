/*
 * Stateless Dagger factory for SwiftProcessViewModel's key-set entry. create always returns the
 * one instance held in InstanceHolder, and get boxes the constant true from
 * SwiftProcessViewModel_HiltModules.KeyModule.provide.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.swift.process;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SwiftProcessViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxed to Boolean.TRUE each time.
    return provide();
  }

  public static SwiftProcessViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return SwiftProcessViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is loaded on first use, so INSTANCE is created lazily and exactly once.
   */
  public static final class InstanceHolder {
    public static final SwiftProcessViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SwiftProcessViewModel_HiltModules_KeyModule_ProvideFactory();

    public static SwiftProcessViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
