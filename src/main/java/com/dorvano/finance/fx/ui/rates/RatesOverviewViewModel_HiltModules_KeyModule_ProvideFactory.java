/*
 * Wraps KeyModule.provide as a Factory<Boolean> carrying the key-set qualifier. The factory holds
 * no state, so create returns one shared instance and get always yields true.
 */
package com.dorvano.finance.fx.ui.rates;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RatesOverviewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RatesOverviewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return RatesOverviewViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder class is initialised by the JVM only on first access. So the single INSTANCE
   * is created when create is first called.
   */
  public static final class InstanceHolder {
    public static final RatesOverviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RatesOverviewViewModel_HiltModules_KeyModule_ProvideFactory();

    public static RatesOverviewViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
