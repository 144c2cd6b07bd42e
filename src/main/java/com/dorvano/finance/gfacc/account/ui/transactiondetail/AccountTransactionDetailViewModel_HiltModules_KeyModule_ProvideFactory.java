/*
 * Dagger factory that yields the Boolean marker from KeyModule.provide. It has no dependencies, so
 * create hands out one shared instance instead of building a new factory.
 */
package com.dorvano.finance.gfacc.account.ui.transactiondetail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@ScopeMetadata
public final class AccountTransactionDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AccountTransactionDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return AccountTransactionDetailViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holding the instance in a nested class delays creating it until InstanceHolder is first used,
   * and the JVM's class-initialization locking makes that creation thread-safe.
   */
  public static final class InstanceHolder {
    public static final AccountTransactionDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountTransactionDetailViewModel_HiltModules_KeyModule_ProvideFactory();

    public static AccountTransactionDetailViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
