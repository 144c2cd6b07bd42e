/*
 * Supplies the key-set value for AccountConnectionTypeViewModel. get boxes the true from
 * KeyModule.provide, and create always returns the single instance held by InstanceHolder.
 */
package com.dorvano.finance.gfcards.ui.setdefaultaccount;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AccountConnectionTypeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AccountConnectionTypeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return AccountConnectionTypeViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialized on first use, which builds INSTANCE lazily; one shared
   * instance serves every caller, since the factory has no fields.
   */
  public static final class InstanceHolder {
    public static final AccountConnectionTypeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountConnectionTypeViewModel_HiltModules_KeyModule_ProvideFactory();

    public static AccountConnectionTypeViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
