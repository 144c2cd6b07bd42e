/*
 * Dagger factory for the boolean that KeyModule contributes to HiltViewModelMap.KeySet. get and
 * the static provide both return KeyModule.provide(), which is always true.
 */
package com.dorvano.getirtaxi.feature.rate;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TaxiRateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TaxiRateViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  /**
   * Static path that lets callers obtain the value without a factory instance.
   */
  public static boolean provide() {
    return TaxiRateViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The factory holds no state, so one shared instance serves every create() call. It is built
   * when InstanceHolder is first initialized, which happens on the first create().
   */
  public static final class InstanceHolder {
    public static final TaxiRateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TaxiRateViewModel_HiltModules_KeyModule_ProvideFactory();

    public static TaxiRateViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
