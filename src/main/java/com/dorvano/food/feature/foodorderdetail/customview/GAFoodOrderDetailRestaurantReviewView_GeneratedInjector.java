/*
 * Declares the Hilt entry point in the view component that injects the review view's fields, used
 * by its base class when the view is constructed.
 */
package com.dorvano.food.feature.foodorderdetail.customview;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ViewComponent.class)
@OriginatingElement(
    topLevelClass = GAFoodOrderDetailRestaurantReviewView.class
)
@GeneratedEntryPoint
public interface GAFoodOrderDetailRestaurantReviewView_GeneratedInjector {
  /**
   * Setting any field marked for injection on the given view.
   */
  void inject(GAFoodOrderDetailRestaurantReviewView view);
}
