/*
 * Wraps KeyModule.provide() as a Dagger Factory of Boolean, so the key-set entry for
 * TaxiOTPViewModel can be supplied like any other binding. The factory holds no state, so create()
 * hands out one shared instance kept in InstanceHolder, and every get() returns the same true
 * value.
 */
package com.dorvano.getirtaxi.feature.onboarding.otp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TaxiOTPViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TaxiOTPViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return TaxiOTPViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built when this nested class is first initialized, on the first create() or
   * getInstance() call, not when the outer class loads.
   */
  public static final class InstanceHolder {
    public static final TaxiOTPViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TaxiOTPViewModel_HiltModules_KeyModule_ProvideFactory();

    public static TaxiOTPViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
