/*
 * Offers the Boolean marker from TraceMetricsViewModel_HiltModules.KeyModule as a Factory, with
 * one shared instance. create returns the INSTANCE in InstanceHolder. get boxes provide's result,
 * and provide forwards to the module method, so every call yields true.
 */
package com.dorvano.food.feature.promotion.vivewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TraceMetricsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TraceMetricsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return TraceMetricsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder whose INSTANCE is built when the JVM first initialises it, on the first create call.
   */
  public static final class InstanceHolder {
    public static final TraceMetricsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TraceMetricsViewModel_HiltModules_KeyModule_ProvideFactory();

    public static TraceMetricsViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
