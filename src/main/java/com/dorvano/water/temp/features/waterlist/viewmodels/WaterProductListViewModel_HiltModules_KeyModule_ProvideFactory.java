/*
 * Factory for KeyModule.provide, the KeySet-qualified binding. Both get() and the static provide()
 * delegate to that method and return true. The factory keeps no state, so create hands out one
 * shared instance held in InstanceHolder.
 */
package com.dorvano.water.temp.features.waterlist.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class WaterProductListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WaterProductListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return WaterProductListViewModel_HiltModules.KeyModule.provide();
  }

  // The nested holder postpones creating INSTANCE until create() first touches it. Class
  // initialization runs once, so every caller gets the same object without locking.
  public static final class InstanceHolder {
    public static final WaterProductListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WaterProductListViewModel_HiltModules_KeyModule_ProvideFactory();

    public static WaterProductListViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
