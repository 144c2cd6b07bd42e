/*
 * Supplies the key-set entry for the shared view model: get() and provide() both forward to
 * KeyModule.provide(), which always returns true, and create() hands out a single shared factory.
 */
package com.dorvano.getirtaxi.feature.profiletab.previoustriphistory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TaxiPreviousTripHistorySharedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TaxiPreviousTripHistorySharedViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return TaxiPreviousTripHistorySharedViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is loaded only when create() first touches it, so the single INSTANCE is
   * built on demand; the factory keeps no state, so one instance serves every caller.
   */
  public static final class InstanceHolder {
    public static final TaxiPreviousTripHistorySharedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TaxiPreviousTripHistorySharedViewModel_HiltModules_KeyModule_ProvideFactory();

    public static TaxiPreviousTripHistorySharedViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
