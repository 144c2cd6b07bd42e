/*
 * Supplies the boolean entry that KeyModule contributes to the view-model key set; get() and
 * provide() both delegate to KeyModule.provide(), which returns true.
 */
package com.dorvano.food.restaurantlist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RestaurantListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RestaurantListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return RestaurantListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The factory holds no state, so one instance in INSTANCE is shared by every create() call; it
   * is built when InstanceHolder is first initialized.
   */
  public static final class InstanceHolder {
    public static final RestaurantListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RestaurantListViewModel_HiltModules_KeyModule_ProvideFactory();

    public static RestaurantListViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
