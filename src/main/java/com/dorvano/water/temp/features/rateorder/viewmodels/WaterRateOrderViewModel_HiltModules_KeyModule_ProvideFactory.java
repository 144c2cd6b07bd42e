/*
 * Supplies KeyModule's boolean to the graph. get forwards to the static provide, which calls
 * KeyModule.provide, so the result is always true. One shared factory instance, held in
 * InstanceHolder, serves every create call.
 */
package com.dorvano.water.temp.features.rateorder.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class WaterRateOrderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WaterRateOrderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // create hands back the same holder instance each time instead of allocating.
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return WaterRateOrderViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initialises this holder class once, on its first use, so INSTANCE is created only when
   * create is first called.
   */
  public static final class InstanceHolder {
    public static final WaterRateOrderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WaterRateOrderViewModel_HiltModules_KeyModule_ProvideFactory();

    public static WaterRateOrderViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
