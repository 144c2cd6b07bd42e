/*
 * Exposes KeyModule's key-set entry as a Factory, returning the module's constant result on every
 * get; the factory carries no state, so a single shared instance serves all callers.
 */
package com.dorvano.food.feature.foodsearchtab;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class FoodSearchTabViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FoodSearchTabViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the shared factory from InstanceHolder rather than a new object on each call.
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return FoodSearchTabViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder delays creating INSTANCE until the holder class is first used; Java
   * initializes a class once, even when several threads reach it.
   */
  public static final class InstanceHolder {
    public static final FoodSearchTabViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FoodSearchTabViewModel_HiltModules_KeyModule_ProvideFactory();

    public static FoodSearchTabViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
