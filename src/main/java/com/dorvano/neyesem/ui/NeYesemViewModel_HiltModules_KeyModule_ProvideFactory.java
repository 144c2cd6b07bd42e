/*
 * Exposes KeyModule's key-set entry as a Factory<Boolean>; get and the static provide both
 * delegate to KeyModule.provide and so yield true. The factory holds no state, so create returns
 * one shared instance from InstanceHolder, which the JVM builds when that holder class is first
 * loaded.
 */
package com.dorvano.neyesem.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class NeYesemViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NeYesemViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NeYesemViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final NeYesemViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NeYesemViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
