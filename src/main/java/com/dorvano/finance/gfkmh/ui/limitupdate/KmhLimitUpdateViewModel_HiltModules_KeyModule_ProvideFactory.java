/*
 * Supplies the marker true for KmhLimitUpdateViewModel's key-set entry by calling
 * KeyModule.provide. The factory holds no state, so create always returns the one instance kept in
 * InstanceHolder, and get boxes the boolean that provide returns.
 */
package com.dorvano.finance.gfkmh.ui.limitupdate;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class KmhLimitUpdateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static KmhLimitUpdateViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return KmhLimitUpdateViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holds a single shared instance, created when this nested class is first loaded.
   */
  public static final class InstanceHolder {
    public static final KmhLimitUpdateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new KmhLimitUpdateViewModel_HiltModules_KeyModule_ProvideFactory();

    public static KmhLimitUpdateViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
