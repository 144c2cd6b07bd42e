/*
 * Exposes KeyModule.provide() to Dagger as a factory qualified with HiltViewModelMap.KeySet.
 * Having no fields, it is shared through InstanceHolder, so create() returns the same instance
 * each time and get() boxes the constant true.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.dashboard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PaymentDashboardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PaymentDashboardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static boolean provide() {
    return PaymentDashboardViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initialises this holder, and so builds INSTANCE, lazily and thread-safely on the first
   * instance() call.
   */
  public static final class InstanceHolder {
    public static final PaymentDashboardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaymentDashboardViewModel_HiltModules_KeyModule_ProvideFactory();

    public static PaymentDashboardViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
