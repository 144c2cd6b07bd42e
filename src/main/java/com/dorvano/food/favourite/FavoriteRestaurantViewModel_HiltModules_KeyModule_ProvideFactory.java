/*
 * Supplies the boolean contributed by KeyModule.provide, using a single shared factory object
 * because it holds no state.
 */
package com.dorvano.food.favourite;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings("deprecation")
public final class FavoriteRestaurantViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  /**
   * Delegates to the static provide, autoboxing the true returned by KeyModule.
   */
  @Override
  public Boolean get() {
    return provide();
  }

  public static FavoriteRestaurantViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return FavoriteRestaurantViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder class, so INSTANCE is created when the holder is first initialised, which the JVM does
   * once, on the first access through getInstance or create.
   */
  public static final class InstanceHolder {
    public static final FavoriteRestaurantViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FavoriteRestaurantViewModel_HiltModules_KeyModule_ProvideFactory();

    public static FavoriteRestaurantViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
