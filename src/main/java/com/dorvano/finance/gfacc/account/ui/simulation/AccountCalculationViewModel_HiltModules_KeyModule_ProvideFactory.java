/*
 * Presents KeyModule.provide as a Dagger Factory of Boolean. create returns the single instance
 * stored in InstanceHolder rather than making new ones. get and provide both forward to KeyModule,
 * so the result is always true.
 */
package com.dorvano.finance.gfacc.account.ui.simulation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AccountCalculationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AccountCalculationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return AccountCalculationViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first touched, which happens on the first call to create.
     */
    public static final AccountCalculationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountCalculationViewModel_HiltModules_KeyModule_ProvideFactory();

    public static AccountCalculationViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
