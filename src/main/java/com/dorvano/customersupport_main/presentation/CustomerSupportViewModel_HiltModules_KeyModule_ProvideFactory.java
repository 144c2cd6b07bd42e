/*
 * Supplies the boolean returned by CustomerSupportViewModel_HiltModules.KeyModule.provide()
 * through one shared factory instance. Both get() and the static provide() delegate straight to
 * that module method, so the factory holds no state of its own.
 */
package com.dorvano.customersupport_main.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CustomerSupportViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CustomerSupportViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return CustomerSupportViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first loaded, so every call to create() returns this same
     * factory.
     */
    public static final CustomerSupportViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CustomerSupportViewModel_HiltModules_KeyModule_ProvideFactory();

    public static CustomerSupportViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
