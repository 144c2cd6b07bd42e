/*
 * Factory for KeyModule's key-set entry. get() and the static provide() both delegate to
 * KeyModule.provide(), and create() returns one shared instance that holds no state.
 */
package com.dorvano.food.feature.foodorderlist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class FoodOrderListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the constant true on each call.
    return provide();
  }

  public static FoodOrderListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return FoodOrderListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder delays building INSTANCE until create() first touches it, through class
   * initialization.
   */
  public static final class InstanceHolder {
    public static final FoodOrderListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FoodOrderListViewModel_HiltModules_KeyModule_ProvideFactory();

    public static FoodOrderListViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
