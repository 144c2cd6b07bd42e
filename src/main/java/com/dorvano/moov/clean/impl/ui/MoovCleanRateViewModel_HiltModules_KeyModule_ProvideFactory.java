/*
 * Supplies the key-set entry for MoovCleanRateViewModel. get() and provide() both forward to
 * KeyModule.provide, which always returns true. The factory holds no state, so create() returns
 * one shared instance kept in InstanceHolder.
 */
package com.dorvano.moov.clean.impl.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MoovCleanRateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MoovCleanRateViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static boolean provide() {
    return MoovCleanRateViewModel_HiltModules.KeyModule.provide();
  }

  // The nested holder defers creating INSTANCE until the class is first used, as create() does,
  // relying on the JVM's class initialisation.
  public static final class InstanceHolder {
    public static final MoovCleanRateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MoovCleanRateViewModel_HiltModules_KeyModule_ProvideFactory();

    public static MoovCleanRateViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
