/*
 * Wraps KeyModule.provide in a stateless Dagger factory for TransactionViewModel's key-set entry,
 * and create returns a single shared instance.
 */
package com.dorvano.finance.gfdob.presentation.account.transactions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TransactionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the boolean from provide into a Boolean for the Factory interface.
    return provide();
  }

  public static TransactionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return TransactionViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is constructed on first use through create, and the same object is returned on every
   * later call.
   */
  public static final class InstanceHolder {
    public static final TransactionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TransactionViewModel_HiltModules_KeyModule_ProvideFactory();

    public static TransactionViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
