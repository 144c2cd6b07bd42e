/*
 * Supplies the KeyModule boolean to Dagger as a Factory. Every call to create() returns the one
 * shared instance, and get() delegates to the module's static provide(), so each call yields true.
 */
package com.dorvano.getirtaxi.feature.profiletab.preferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TaxiProfilePreferencesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result from provide() into the Boolean that Factory requires.
    return provide();
  }

  public static TaxiProfilePreferencesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the shared holder instance rather than allocating a factory on each call.
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return TaxiProfilePreferencesViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder class loads only on first access, so INSTANCE is built lazily and once.
   */
  public static final class InstanceHolder {
    public static final TaxiProfilePreferencesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TaxiProfilePreferencesViewModel_HiltModules_KeyModule_ProvideFactory();

    public static TaxiProfilePreferencesViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
