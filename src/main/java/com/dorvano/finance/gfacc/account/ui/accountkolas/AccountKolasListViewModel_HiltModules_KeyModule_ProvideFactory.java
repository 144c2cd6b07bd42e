/*
 * Wraps KeyModule.provide as a Dagger Factory of Boolean under the HiltViewModelMap.KeySet
 * qualifier. get and the static provide both delegate to KeyModule.provide, so they always return
 * true. create returns the single instance held in InstanceHolder, which works because the factory
 * has no state.
 */
package com.dorvano.finance.gfacc.account.ui.accountkolas;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AccountKolasListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AccountKolasListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return AccountKolasListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialised on first use, so INSTANCE is created on first access and only
   * once.
   */
  public static final class InstanceHolder {
    public static final AccountKolasListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountKolasListViewModel_HiltModules_KeyModule_ProvideFactory();

    public static AccountKolasListViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
