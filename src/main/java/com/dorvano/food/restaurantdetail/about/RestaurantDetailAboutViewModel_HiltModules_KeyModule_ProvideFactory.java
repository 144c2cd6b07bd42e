/*
 * Supplies KeyModule's key-set entry as a Boolean; get() and provide() both end in
 * KeyModule.provide(), so the value is always true.
 */
package com.dorvano.food.restaurantdetail.about;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata(
    "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
)
@DaggerGenerated
public final class RestaurantDetailAboutViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Hands back one shared instance instead of a new factory each time, since the factory keeps no
   * state.
   */
  public static RestaurantDetailAboutViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return RestaurantDetailAboutViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class defers building the singleton until create() first touches it, relying on the
   * JVM's lazy class initialization.
   */
  public static final class InstanceHolder {
    public static final RestaurantDetailAboutViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RestaurantDetailAboutViewModel_HiltModules_KeyModule_ProvideFactory();

    public static RestaurantDetailAboutViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
