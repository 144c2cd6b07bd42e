/*
 * Exposes KeyModule.provide() as a Factory<Boolean>, so the graph can add
 * MoovProfileTabViewModel's entry to the view model key set. The factory holds no state, so one
 * instance is shared through InstanceHolder.
 */
package com.dorvano.moov.profile.impl.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MoovProfileTabViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MoovProfileTabViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  /**
   * Returns KeyModule.provide() unchanged, so changing that method also changes what get()
   * reports.
   */
  public static boolean provide() {
    return MoovProfileTabViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final MoovProfileTabViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MoovProfileTabViewModel_HiltModules_KeyModule_ProvideFactory();

    public static MoovProfileTabViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
