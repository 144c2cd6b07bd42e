/*
 * Supplies AccountDetailViewModel's key-set entry as a Factory by forwarding to KeyModule.provide,
 * which always returns true. Having no state, the factory is shared through one instance handed
 * out by create.
 */
package com.dorvano.finance.gfacc.account.ui.accountdetail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AccountDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result into Boolean, as the Factory interface requires.
    return provide();
  }

  public static AccountDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return AccountDetailViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested class is initialised on the first getInstance call, so the single instance is built
   * then, and only once.
   */
  public static final class InstanceHolder {
    public static final AccountDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountDetailViewModel_HiltModules_KeyModule_ProvideFactory();

    public static AccountDetailViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
