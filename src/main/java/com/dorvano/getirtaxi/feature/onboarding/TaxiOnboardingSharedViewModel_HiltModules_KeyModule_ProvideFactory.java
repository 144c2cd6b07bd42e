/*
 * Supplies KeyModule's true marker as a Dagger factory, handing out one shared instance from a
 * holder class.
 */
package com.dorvano.getirtaxi.feature.onboarding;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TaxiOnboardingSharedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Delegates to the static provide, so every call returns true.
    return provide();
  }

  public static TaxiOnboardingSharedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static boolean provide() {
    return TaxiOnboardingSharedViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder defers creating INSTANCE until create() is first called and relies on the JVM
   * initializing a class only once.
   */
  public static final class InstanceHolder {
    public static final TaxiOnboardingSharedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TaxiOnboardingSharedViewModel_HiltModules_KeyModule_ProvideFactory();

    public static TaxiOnboardingSharedViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
