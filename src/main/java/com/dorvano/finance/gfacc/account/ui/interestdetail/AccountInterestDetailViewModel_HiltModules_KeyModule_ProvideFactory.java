/*
 * Hands KeyModule's constant key-set entry to Dagger through the Factory interface. get and the
 * static provide both forward to KeyModule.provide, and create returns one shared instance.
 * InstanceHolder keeps that instance in a nested class, so it is built during class initialisation
 * the first time create runs.
 */
package com.dorvano.finance.gfacc.account.ui.interestdetail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AccountInterestDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result to Boolean, as Factory<Boolean> requires.
    return provide();
  }

  public static AccountInterestDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static boolean provide() {
    return AccountInterestDetailViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final AccountInterestDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountInterestDetailViewModel_HiltModules_KeyModule_ProvideFactory();

    public static AccountInterestDetailViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
