/*
 * Exposes KeyModule.provide() as a Dagger Factory<Boolean>, so both get() and the static provide()
 * delegate to it and yield true. The factory holds no state, so create() returns one shared
 * instance from InstanceHolder instead of building a new one on each call.
 */
package com.dorvano.finance.gfcards.ui.setdefaultaccount;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SetDefaultAccountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SetDefaultAccountViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return SetDefaultAccountViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built when InstanceHolder is first initialized, which happens on the first
   * create() call, following JVM class-initialization rules.
   */
  public static final class InstanceHolder {
    public static final SetDefaultAccountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SetDefaultAccountViewModel_HiltModules_KeyModule_ProvideFactory();

    public static SetDefaultAccountViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
