/*
 * Declares the Hilt entry point that the fragment component implements, letting
 * Hilt_RestaurantReviewFragment inject its subclass.
 */
package com.dorvano.food.restaurantdetail.review;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RestaurantReviewFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RestaurantReviewFragment_GeneratedInjector {
  /**
   * Called once per fragment instance, guarded by the injected flag in
   * Hilt_RestaurantReviewFragment.
   */
  void injectFragment(RestaurantReviewFragment restaurantReviewFragment);
}
