/*
 * Dagger factory for KeyModule's key-set entry. get and provide both forward to KeyModule.provide,
 * so every call yields true. The factory holds no state, so create always returns the one shared
 * instance kept in the nested InstanceHolder.
 */
package com.dorvano.finance.gfacc.account.ui.profile.kolasinformation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AccountKolasListInformationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AccountKolasListInformationViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return AccountKolasListInformationViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is created when InstanceHolder is first used by create. Java class initialization
   * guarantees that it is created only once, even across threads.
   */
  public static final class InstanceHolder {
    public static final AccountKolasListInformationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountKolasListInformationViewModel_HiltModules_KeyModule_ProvideFactory();

    public static AccountKolasListInformationViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
