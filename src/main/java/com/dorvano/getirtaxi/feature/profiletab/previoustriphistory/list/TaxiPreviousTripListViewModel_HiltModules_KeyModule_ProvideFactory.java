/*
 * Factory for KeyModule's key-set entry: get and provide both delegate to KeyModule.provide, so
 * every call returns true. create hands out the single shared instance.
 */
package com.dorvano.getirtaxi.feature.profiletab.previoustriphistory.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TaxiPreviousTripListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TaxiPreviousTripListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return TaxiPreviousTripListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays building INSTANCE until it is first accessed. Java class
   * initialization makes that one-time creation thread-safe.
   */
  public static final class InstanceHolder {
    public static final TaxiPreviousTripListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TaxiPreviousTripListViewModel_HiltModules_KeyModule_ProvideFactory();

    public static TaxiPreviousTripListViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
