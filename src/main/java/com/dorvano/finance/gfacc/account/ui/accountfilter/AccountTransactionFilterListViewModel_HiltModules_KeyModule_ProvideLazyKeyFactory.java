package com.dorvano.finance.gfacc.account.ui.accountfilter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AccountTransactionFilterListViewModel_HiltModules_KeyModule_ProvideLazyKeyFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Always true, forwarded from KeyModule.provideLazyKey.
    return provideLazyKey();
  }

  public static AccountTransactionFilterListViewModel_HiltModules_KeyModule_ProvideLazyKeyFactory create(
      ) {
    return InstanceHolder.getInstance();
  }

  public static boolean provideLazyKey() {
    return AccountTransactionFilterListViewModel_HiltModules.KeyModule.provideLazyKey();
  }

  /**
   * The factory has no fields, so one shared INSTANCE serves every caller. The holder defers
   * creating it until create() is first called.
   */
  public static final class InstanceHolder {
    public static final AccountTransactionFilterListViewModel_HiltModules_KeyModule_ProvideLazyKeyFactory INSTANCE = new AccountTransactionFilterListViewModel_HiltModules_KeyModule_ProvideLazyKeyFactory();

    public static AccountTransactionFilterListViewModel_HiltModules_KeyModule_ProvideLazyKeyFactory getInstance() {
      return INSTANCE;
    }
  }
}
