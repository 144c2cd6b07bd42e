package com.dorvano.core.feature.onboarding.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory for the key-set entry. It holds no state, so one shared instance serves every request.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RegisterOnboardingViewModel_HiltModules_KeyModule_ProvideKeySetFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideKeySet();
  }

  public static RegisterOnboardingViewModel_HiltModules_KeyModule_ProvideKeySetFactory create() {
    return InstanceHolder.getInstance();
  }

  /**
   * Static path that gives the value without a factory object. It always returns true.
   */
  public static boolean provideKeySet() {
    return RegisterOnboardingViewModel_HiltModules.KeyModule.provideKeySet();
  }

  public static final class InstanceHolder {
    public static final RegisterOnboardingViewModel_HiltModules_KeyModule_ProvideKeySetFactory INSTANCE = new RegisterOnboardingViewModel_HiltModules_KeyModule_ProvideKeySetFactory();

    public static RegisterOnboardingViewModel_HiltModules_KeyModule_ProvideKeySetFactory getInstance() {
      return INSTANCE;
    }
  }
}
