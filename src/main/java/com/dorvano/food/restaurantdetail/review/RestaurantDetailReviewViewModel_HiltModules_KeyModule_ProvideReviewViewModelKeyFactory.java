/*
 * Supplies the Boolean bound under the HiltViewModelMap.KeySet qualifier for the review view
 * model's key module. The value is read from KeyModule.provideReviewViewModelKey, and the factory
 * itself is one stateless shared instance.
 */
package com.dorvano.food.restaurantdetail.review;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * No scope is recorded, so the value is not tied to the lifetime of any component.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RestaurantDetailReviewViewModel_HiltModules_KeyModule_ProvideReviewViewModelKeyFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the marker value true returned by provideReviewViewModelKey.
    return provideReviewViewModelKey();
  }

  /**
   * Always returns the same holder instance. The factory has no fields, so every caller can share
   * it.
   */
  public static RestaurantDetailReviewViewModel_HiltModules_KeyModule_ProvideReviewViewModelKeyFactory create() {
    return InstanceHolder.getInstance();
  }

  /**
   * Static so the value can be read without a factory instance.
   */
  public static boolean provideReviewViewModelKey() {
    return RestaurantDetailReviewViewModel_HiltModules.KeyModule.provideReviewViewModelKey();
  }

  /**
   * The nested holder class is initialised only on first use, so INSTANCE is created lazily, at
   * most once.
   */
  public static final class InstanceHolder {
    public static final RestaurantDetailReviewViewModel_HiltModules_KeyModule_ProvideReviewViewModelKeyFactory INSTANCE = new RestaurantDetailReviewViewModel_HiltModules_KeyModule_ProvideReviewViewModelKeyFactory();

    public static RestaurantDetailReviewViewModel_HiltModules_KeyModule_ProvideReviewViewModelKeyFactory getInstance() {
      return INSTANCE;
    }
  }
}
