/*
 * Wraps the key module's provide method as a Dagger Factory<Boolean>. One shared instance serves
 * every caller, and every get returns the boxed constant true.
 */
package com.dorvano.food.feature.restaurantmenu;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class RestaurantMenuViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Each call returns the same INSTANCE, because the factory holds no state.
   */
  public static RestaurantMenuViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return RestaurantMenuViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class defers building INSTANCE until getInstance or create first touches it.
   */
  public static final class InstanceHolder {
    public static final RestaurantMenuViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RestaurantMenuViewModel_HiltModules_KeyModule_ProvideFactory();

    public static RestaurantMenuViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
