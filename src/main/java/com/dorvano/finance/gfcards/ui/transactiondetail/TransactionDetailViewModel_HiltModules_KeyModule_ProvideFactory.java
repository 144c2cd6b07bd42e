/*
 * Wraps KeyModule.provide() in a Dagger Factory<Boolean>, so get() and the static provide() both
 * return true through it. Because the factory is stateless, create() always returns the single
 * instance kept in InstanceHolder.
 */
package com.dorvano.finance.gfcards.ui.transactiondetail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TransactionDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TransactionDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return TransactionDetailViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder class, and so builds INSTANCE, only on first access, which is
   * the first create() call.
   */
  public static final class InstanceHolder {
    public static final TransactionDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TransactionDetailViewModel_HiltModules_KeyModule_ProvideFactory();

    public static TransactionDetailViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
