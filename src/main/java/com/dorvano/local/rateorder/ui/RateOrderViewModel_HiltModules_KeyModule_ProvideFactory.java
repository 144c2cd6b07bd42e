/*
 * Supplies the boolean key-set entry for RateOrderViewModel. The factory holds no state, so create
 * returns one shared instance from InstanceHolder, and both get() and provide() forward to
 * KeyModule.provide().
 */
package com.dorvano.local.rateorder.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RateOrderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RateOrderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return RateOrderViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Initialized when InstanceHolder is first used, which the JVM performs lazily and only once,
     * on the first getInstance call.
     */
    public static final RateOrderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RateOrderViewModel_HiltModules_KeyModule_ProvideFactory();

    public static RateOrderViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
