/*
 * Supplies KeyModule's true marker as a Factory<Boolean> for the key-set map. The factory has no
 * state, so create hands out one shared instance from InstanceHolder rather than building a new
 * one each time.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.registeredbill.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RegisteredBillDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive from provide to fit the Factory<Boolean> interface.
    return provide();
  }

  /**
   * Always the same instance, since there is nothing to configure.
   */
  public static RegisteredBillDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  /**
   * Delegates to KeyModule.provide; no object is created.
   */
  public static boolean provide() {
    return RegisteredBillDetailViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder class, so the shared instance is made when the JVM first initializes this class, on the
   * first create call.
   */
  public static final class InstanceHolder {
    public static final RegisteredBillDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RegisteredBillDetailViewModel_HiltModules_KeyModule_ProvideFactory();

    public static RegisteredBillDetailViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
