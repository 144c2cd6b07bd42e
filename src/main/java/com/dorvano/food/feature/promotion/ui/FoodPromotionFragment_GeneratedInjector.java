/*
 * Declares the one method Hilt's fragment component implements so that a FoodPromotionFragment can
 * receive its injected fields.
 */
package com.dorvano.food.feature.promotion.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

// Entry point through which the fragment component injects FoodPromotionFragment
@OriginatingElement(
    topLevelClass = FoodPromotionFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FoodPromotionFragment_GeneratedInjector {

  /**
   * Fills the given fragment's injected members; Hilt_FoodPromotionFragment.inject calls it at
   * most once per fragment.
   */
  void inject(FoodPromotionFragment foodPromotionFragment);
}
