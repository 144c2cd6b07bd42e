/*
 * Entry point installed in the fragment component; Hilt_FoodGlobalSearchFragment.injectFragment
 * casts its component to this interface and calls it once to fill the fragment's fields.
 */
package com.dorvano.core.feature.globalsearch.food;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FoodGlobalSearchFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FoodGlobalSearchFragment_GeneratedInjector {
  void injectFoodGlobalSearchFragment(FoodGlobalSearchFragment foodGlobalSearchFragment);
}
