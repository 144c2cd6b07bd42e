/*
 * Supplies the boolean that marks DigitalOnboardingViewModel in the Hilt key set. The factory
 * holds no state, so create always returns the single INSTANCE from InstanceHolder. get boxes the
 * result of provide, which forwards to KeyModule.provide and so returns true.
 */
package com.dorvano.finance.gfdob.presentation.onboarding;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata(
    "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
)
@DaggerGenerated
public final class DigitalOnboardingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DigitalOnboardingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return DigitalOnboardingViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built when this holder class is first initialized, which Java does once, on the
   * first call to create.
   */
  public static final class InstanceHolder {
    public static final DigitalOnboardingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DigitalOnboardingViewModel_HiltModules_KeyModule_ProvideFactory();

    public static DigitalOnboardingViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
