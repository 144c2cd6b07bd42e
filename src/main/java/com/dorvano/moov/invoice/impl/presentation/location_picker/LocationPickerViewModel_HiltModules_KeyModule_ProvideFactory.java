/*
 * Supplies KeyModule's key-set entry as a Factory<Boolean>; create always hands out one shared
 * instance.
 */
package com.dorvano.moov.invoice.impl.presentation.location_picker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class LocationPickerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Delegates to the module method, so each call yields true boxed as a Boolean.
    return provide();
  }

  public static LocationPickerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return LocationPickerViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class defers creating the single instance until create first touches it, relying on
   * JVM class initialisation for thread safety.
   */
  public static final class InstanceHolder {
    public static final LocationPickerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LocationPickerViewModel_HiltModules_KeyModule_ProvideFactory();

    public static LocationPickerViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
