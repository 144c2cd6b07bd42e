/*
 * Supplies the key-set marker from KeyModule as a Dagger factory. The factory keeps no state, so
 * create always returns one shared instance held in InstanceHolder. get simply returns
 * KeyModule.provide's boolean boxed as Boolean.
 */
package com.dorvano.getirtaxi.feature.taxisearch;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TaxiSearchingSharedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return TaxiSearchingSharedViewModel_HiltModules.KeyModule.provide();
  }

  public static TaxiSearchingSharedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  /**
   * The nested holder defers building the instance until create first touches it, relying on
   * Java's lazy, thread-safe class initialization.
   */
  public static final class InstanceHolder {
    public static final TaxiSearchingSharedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TaxiSearchingSharedViewModel_HiltModules_KeyModule_ProvideFactory();

    public static TaxiSearchingSharedViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
