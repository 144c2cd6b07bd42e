/*
 * Entry point installed in the fragment component; Hilt_RestaurantSearchFragment casts its
 * component to this type and calls injectFragment to fill the fragment's injected fields.
 */
package com.dorvano.food.restaurantdetail.search;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = RestaurantSearchFragment.class)
public interface RestaurantSearchFragment_GeneratedInjector {
  void injectFragment(RestaurantSearchFragment restaurantSearchFragment);
}
