/*
 * Hilt entry point, installed in the fragment component, through which
 * Hilt_RestaurantAboutFragment injects its concrete RestaurantAboutFragment.
 */
package com.dorvano.food.feature.restaurantmenu.commentabout;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RestaurantAboutFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RestaurantAboutFragment_GeneratedInjector {
  void injectRestaurantAboutFragment(RestaurantAboutFragment restaurantAboutFragment);
}
