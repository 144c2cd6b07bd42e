/*
 * Supplies the boolean that KeyModule.provide contributes to the InterestRateAndLimitViewModel key
 * set. create returns the single instance kept in InstanceHolder. get delegates to the static
 * provide, which calls KeyModule.provide, so every result is true.
 */
package com.dorvano.finance.gfacc.account.ui.interestcalculation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class InterestRateAndLimitViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static InterestRateAndLimitViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static boolean provide() {
    return InterestRateAndLimitViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The instance is built when this holder is first initialised; that happens once, so every
   * create call returns the same object.
   */
  public static final class InstanceHolder {
    public static final InterestRateAndLimitViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InterestRateAndLimitViewModel_HiltModules_KeyModule_ProvideFactory();

    public static InterestRateAndLimitViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
