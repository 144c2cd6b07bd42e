/*
 * Entry point installed in FragmentComponent. Hilt_FoodProfileTabFragment.inject() casts the
 * fragment's component to this interface and calls injectFragment to fill the fragment's fields.
 */
package com.dorvano.food.feature.profiletab;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FoodProfileTabFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FoodProfileTabFragment_GeneratedInjector {
  void injectFragment(FoodProfileTabFragment fragment);
}
