/*
 * Supplies the KeySet boolean for AccountCreationViewModel through Dagger's Factory interface by
 * delegating to KeyModule.provide, which always returns true. The factory keeps no state, so
 * create returns the one shared instance held in InstanceHolder instead of allocating a new one.
 */
package com.dorvano.finance.gfacc.account.ui.accountcreation.currencyselection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AccountCreationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AccountCreationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return AccountCreationViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder defers building INSTANCE until first access, because the JVM initializes a
   * class only when it is first used.
   */
  public static final class InstanceHolder {
    public static final AccountCreationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountCreationViewModel_HiltModules_KeyModule_ProvideFactory();

    public static AccountCreationViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
