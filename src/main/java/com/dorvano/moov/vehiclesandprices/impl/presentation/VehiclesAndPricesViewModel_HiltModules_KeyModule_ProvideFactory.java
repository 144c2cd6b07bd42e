/*
 * Supplies the boolean key-set entry from KeyModule to Dagger through one shared factory. create()
 * always returns the same instance held by InstanceHolder, and get() delegates to the module's
 * static provide, which returns true.
 */
package com.dorvano.moov.vehiclesandprices.impl.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class VehiclesAndPricesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static VehiclesAndPricesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return VehiclesAndPricesViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder class creates INSTANCE only on first use, through the JVM's lazy class
   * initialization.
   */
  public static final class InstanceHolder {
    public static final VehiclesAndPricesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VehiclesAndPricesViewModel_HiltModules_KeyModule_ProvideFactory();

    public static VehiclesAndPricesViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
