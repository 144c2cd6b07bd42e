/*
 * Exposes KeyModule's key-set entry as a Factory<Boolean> for the component. get() boxes the
 * result of provide(), which forwards to KeyModule.provide(), so every call returns true. The
 * factory keeps no state, so create() always returns the single instance in InstanceHolder.
 */
package com.dorvano.food.restaurantdetail.menu;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RestaurantDetailMenuViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxing turns the primitive true into a Boolean; nothing else is done.
    return provide();
  }

  public static RestaurantDetailMenuViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return RestaurantDetailMenuViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final RestaurantDetailMenuViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RestaurantDetailMenuViewModel_HiltModules_KeyModule_ProvideFactory();

    public static RestaurantDetailMenuViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
