/*
 * Exposes KeyModule's key-set entry for AccountCreateSuccessViewModel as a Dagger Factory of
 * Boolean. get and provide forward to KeyModule.provide, which always returns true. create returns
 * one shared, stateless instance from InstanceHolder.
 */
package com.dorvano.finance.gfdob.presentation.account.createsuccess;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AccountCreateSuccessViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AccountCreateSuccessViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static boolean provide() {
    return AccountCreateSuccessViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built when InstanceHolder is first initialized, on the first create() call, and
   * that same object is returned to every later caller.
   */
  public static final class InstanceHolder {
    public static final AccountCreateSuccessViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountCreateSuccessViewModel_HiltModules_KeyModule_ProvideFactory();

    public static AccountCreateSuccessViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
