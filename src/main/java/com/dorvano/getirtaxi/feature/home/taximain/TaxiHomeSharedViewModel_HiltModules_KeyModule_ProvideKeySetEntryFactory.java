package com.dorvano.getirtaxi.feature.home.taximain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Supplies the key-set entry. It holds no state, so one shared instance serves all callers.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TaxiHomeSharedViewModel_HiltModules_KeyModule_ProvideKeySetEntryFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideKeySetEntry();
  }

  public static TaxiHomeSharedViewModel_HiltModules_KeyModule_ProvideKeySetEntryFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provideKeySetEntry() {
    return TaxiHomeSharedViewModel_HiltModules.KeyModule.provideKeySetEntry();
  }

  /**
   * The nested holder creates the instance on first use, relying on class initialization for
   * thread safety.
   */
  public static final class InstanceHolder {
    public static final TaxiHomeSharedViewModel_HiltModules_KeyModule_ProvideKeySetEntryFactory INSTANCE = new TaxiHomeSharedViewModel_HiltModules_KeyModule_ProvideKeySetEntryFactory();

    public static TaxiHomeSharedViewModel_HiltModules_KeyModule_ProvideKeySetEntryFactory getInstance() {
      return INSTANCE;
    }
  }
}
