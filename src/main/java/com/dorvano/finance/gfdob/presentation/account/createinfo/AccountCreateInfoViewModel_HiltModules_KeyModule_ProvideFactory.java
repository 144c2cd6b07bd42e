/*
 * Exposes KeyModule's key-set entry for AccountCreateInfoViewModel as a Dagger Factory of Boolean.
 * get and provide both forward to KeyModule.provide, which always returns true. create returns the
 * one stateless instance held in InstanceHolder instead of building a new factory.
 */
package com.dorvano.finance.gfdob.presentation.account.createinfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AccountCreateInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AccountCreateInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static boolean provide() {
    return AccountCreateInfoViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built when InstanceHolder is first initialized, which happens on the first
   * create() call; class initialization runs once, so every caller gets the same object.
   */
  public static final class InstanceHolder {
    public static final AccountCreateInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountCreateInfoViewModel_HiltModules_KeyModule_ProvideFactory();

    public static AccountCreateInfoViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
