/*
 * Dagger factory for KeyModule.provide(), the Boolean entry that marks TaxiFastAddressesViewModel
 * in the view model key set. With no state, create() returns the single INSTANCE from
 * InstanceHolder, initialised on first access. get() returns the constant true, boxed.
 */
package com.dorvano.getirtaxi.feature.address.fast;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TaxiFastAddressesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TaxiFastAddressesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return TaxiFastAddressesViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final TaxiFastAddressesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TaxiFastAddressesViewModel_HiltModules_KeyModule_ProvideFactory();

    public static TaxiFastAddressesViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
