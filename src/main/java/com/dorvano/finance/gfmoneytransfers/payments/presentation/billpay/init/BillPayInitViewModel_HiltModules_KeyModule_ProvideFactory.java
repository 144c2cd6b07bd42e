/*
 * Supplies KeyModule's constant true as a Dagger Factory<Boolean> by delegating to
 * BillPayInitViewModel_HiltModules.KeyModule.provide. The factory keeps no state, so create hands
 * out one shared instance from InstanceHolder instead of allocating one per call.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.billpay.init;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BillPayInitViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BillPayInitViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return BillPayInitViewModel_HiltModules.KeyModule.provide();
  }

  // The nested holder defers building INSTANCE until create first touches it, and JVM class
  // initialization makes that a single instance.
  public static final class InstanceHolder {
    public static final BillPayInitViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BillPayInitViewModel_HiltModules_KeyModule_ProvideFactory();

    public static BillPayInitViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
