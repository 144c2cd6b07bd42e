/*
 * Supplies the key-set entry for AccountDashboardViewModel as a Factory by delegating to
 * KeyModule.provide, which returns true on every call. The factory holds no state, so a single
 * shared instance serves all callers through create.
 */
package com.dorvano.finance.gfacc.account.ui.accountdashboard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AccountDashboardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive from provide into Boolean to meet the Factory contract.
    return provide();
  }

  public static AccountDashboardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return AccountDashboardViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holds the one instance. Java initialises this nested class on the first getInstance call, so
   * the factory is built only then, and just once.
   */
  public static final class InstanceHolder {
    public static final AccountDashboardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountDashboardViewModel_HiltModules_KeyModule_ProvideFactory();

    public static AccountDashboardViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
