/*
 * Declares the entry point through which a component installed in FragmentComponent injects a
 * FoodSearchTabFragment; Hilt's component supplies the injectFragment implementation.
 */
package com.dorvano.food.feature.foodsearchtab;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = FoodSearchTabFragment.class
)
@GeneratedEntryPoint
public interface FoodSearchTabFragment_GeneratedInjector {
  void injectFragment(FoodSearchTabFragment foodSearchTabFragment);
}
