/*
 * Wraps KeyModule.provide as a Dagger Factory of Boolean qualified with HiltViewModelMap.KeySet.
 * get and the static provide both forward to KeyModule.provide and so always yield true. create
 * hands out the one shared instance from InstanceHolder, which is possible because the factory
 * holds no state.
 */
package com.dorvano.finance.gfacc.account.ui.accountrename;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AccountRenameViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AccountRenameViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return AccountRenameViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Initialised on first use, so INSTANCE is built lazily and exactly once.
   */
  public static final class InstanceHolder {
    public static final AccountRenameViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountRenameViewModel_HiltModules_KeyModule_ProvideFactory();

    public static AccountRenameViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
