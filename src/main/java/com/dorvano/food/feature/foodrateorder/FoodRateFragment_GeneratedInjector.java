/*
 * Entry-point interface that Hilt installs in the fragment component, so that component exposes a
 * method which fills a FoodRateFragment's injected fields.
 */
package com.dorvano.food.feature.foodrateorder;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FoodRateFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FoodRateFragment_GeneratedInjector {
  void inject(FoodRateFragment fragment);
}
