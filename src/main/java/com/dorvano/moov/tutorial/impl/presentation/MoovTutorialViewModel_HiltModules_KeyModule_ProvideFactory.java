/*
 * Provides the key-set entry for MoovTutorialViewModel by delegating to KeyModule.provide, and get
 * boxes the boolean into a Boolean for the Factory interface. The factory has no dependencies, so
 * it is a single shared object in InstanceHolder, created when create first touches that class.
 */
package com.dorvano.moov.tutorial.impl.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MoovTutorialViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MoovTutorialViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MoovTutorialViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final MoovTutorialViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MoovTutorialViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
