/*
 * Supplies the constant true from KeyModule.provide, boxed as a Boolean, through one shared
 * factory instance.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.getirfinance.process;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class GetirFinanceTransferProcessViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns the same instance on every call. The factory holds no state, so one instance serves
   * every caller.
   */
  public static GetirFinanceTransferProcessViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return GetirFinanceTransferProcessViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder class is initialized on first access, so INSTANCE is created only when
   * getInstance is first called, through create.
   */
  public static final class InstanceHolder {
    public static final GetirFinanceTransferProcessViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GetirFinanceTransferProcessViewModel_HiltModules_KeyModule_ProvideFactory();

    public static GetirFinanceTransferProcessViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
