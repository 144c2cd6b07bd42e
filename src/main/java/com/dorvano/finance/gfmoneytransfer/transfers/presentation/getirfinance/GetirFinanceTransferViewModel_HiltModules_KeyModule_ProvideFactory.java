/*
 * Adapts the key module's boolean marker to Dagger's Factory<Boolean>. The factory has no fields,
 * so create() always hands back the one holder instance. get() boxes the result of the static
 * provide(), which delegates to KeyModule.provide().
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.getirfinance;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class GetirFinanceTransferViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive true returned by provide().
    return provide();
  }

  /**
   * Returns the shared holder instance rather than a new factory, because every instance would
   * behave the same.
   */
  public static GetirFinanceTransferViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return GetirFinanceTransferViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this nested class on first access, so INSTANCE is built lazily and once.
   */
  public static final class InstanceHolder {
    public static final GetirFinanceTransferViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GetirFinanceTransferViewModel_HiltModules_KeyModule_ProvideFactory();

    public static GetirFinanceTransferViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
