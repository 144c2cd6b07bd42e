/*
 * Declares the hook the fragment component uses to fill FoodCriteriaFragment's injected members;
 * Hilt_FoodCriteriaFragment casts its component to this type and calls inject.
 */
package com.dorvano.food.feature.criteria;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FoodCriteriaFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FoodCriteriaFragment_GeneratedInjector {
  void inject(FoodCriteriaFragment foodCriteriaFragment);
}
