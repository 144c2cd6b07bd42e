/*
 * Dagger factory for the KeyModule entry of RecommendedRestaurantsViewModel. get() and provide()
 * both delegate to KeyModule.provide(), which always returns true. create() hands out one shared
 * factory.
 */
package com.dorvano.food.recommendation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RecommendedRestaurantsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result of provide() into a Boolean to satisfy Factory<Boolean>.
    return provide();
  }

  public static RecommendedRestaurantsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return RecommendedRestaurantsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The factory holds no state, so one lazily created instance serves every request.
   */
  public static final class InstanceHolder {
    public static final RecommendedRestaurantsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecommendedRestaurantsViewModel_HiltModules_KeyModule_ProvideFactory();

    public static RecommendedRestaurantsViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
