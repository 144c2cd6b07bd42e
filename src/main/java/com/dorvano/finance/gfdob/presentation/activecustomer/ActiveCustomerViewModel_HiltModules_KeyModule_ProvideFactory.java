/*
 * Factory<Boolean> for the KeySet entry of ActiveCustomerViewModel. It delegates to
 * KeyModule.provide, so get always yields true. It has no state, so create hands out one shared
 * instance from InstanceHolder.
 */
package com.dorvano.finance.gfdob.presentation.activecustomer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ActiveCustomerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive from provide into the Boolean that Factory requires.
    return provide();
  }

  public static ActiveCustomerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return ActiveCustomerViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final ActiveCustomerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ActiveCustomerViewModel_HiltModules_KeyModule_ProvideFactory();

    public static ActiveCustomerViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
