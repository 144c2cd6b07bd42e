/*
 * Exposes KeyModule's key-set marker as a Dagger Factory. Both get and provide delegate to
 * KeyModule.provide. The factory holds no state, so create always returns the one shared instance
 * from InstanceHolder.
 */
package com.dorvano.finance.gfacc.account.ui.accountclosure;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AccountClosureViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AccountClosureViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return AccountClosureViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * The JVM creates this instance when the holder class is first initialized, for example by the
     * first create call.
     */
    public static final AccountClosureViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountClosureViewModel_HiltModules_KeyModule_ProvideFactory();

    public static AccountClosureViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
