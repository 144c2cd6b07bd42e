/*
 * Entry point in the fragment component that fills RestaurantAboutFragment's fields;
 * Hilt_RestaurantAboutFragment casts the component to it and calls inject once on attach.
 */
package com.dorvano.food.restaurantdetail.about;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = RestaurantAboutFragment.class
)
public interface RestaurantAboutFragment_GeneratedInjector {
  void inject(RestaurantAboutFragment restaurantAboutFragment);
}
