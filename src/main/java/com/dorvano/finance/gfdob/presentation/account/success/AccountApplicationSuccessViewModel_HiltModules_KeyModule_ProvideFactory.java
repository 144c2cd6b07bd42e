/*
 * Exposes KeyModule.provide as a Dagger factory that yields the boolean key-set entry for
 * AccountApplicationSuccessViewModel. create hands back one shared instance, since the factory
 * holds no state.
 */
package com.dorvano.finance.gfdob.presentation.account.success;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AccountApplicationSuccessViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result of provide to satisfy Factory<Boolean>.
    return provide();
  }

  public static AccountApplicationSuccessViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return AccountApplicationSuccessViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built when this holder class is first loaded, which happens on the first create
   * call.
   */
  public static final class InstanceHolder {
    public static final AccountApplicationSuccessViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountApplicationSuccessViewModel_HiltModules_KeyModule_ProvideFactory();

    public static AccountApplicationSuccessViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
