/*
 * Supplies the key-set marker for MoovRateViewModel by forwarding to KeyModule.provide, through
 * one shared factory that holds no state.
 */
package com.dorvano.moov.rate.impl.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MoovRateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive true is autoboxed to Boolean to satisfy the Factory interface.
    return provide();
  }

  public static MoovRateViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the same holder instance on every call rather than allocating a new factory.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MoovRateViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final MoovRateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MoovRateViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
