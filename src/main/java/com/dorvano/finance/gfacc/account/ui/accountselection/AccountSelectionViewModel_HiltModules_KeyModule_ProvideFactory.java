/*
 * Supplies the key-set marker for AccountSelectionViewModel as a Factory<Boolean>. Both get and
 * provide delegate to KeyModule.provide, and create hands out one shared instance held in
 * InstanceHolder.
 */
package com.dorvano.finance.gfacc.account.ui.accountselection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AccountSelectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AccountSelectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return AccountSelectionViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holding the instance in a nested class defers building it until create first touches
   * InstanceHolder, and JVM class initialisation runs that exactly once.
   */
  public static final class InstanceHolder {
    public static final AccountSelectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountSelectionViewModel_HiltModules_KeyModule_ProvideFactory();

    public static AccountSelectionViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
