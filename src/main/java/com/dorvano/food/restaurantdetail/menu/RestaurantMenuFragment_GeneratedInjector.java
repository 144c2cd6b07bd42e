/*
 * Declares the Hilt entry point that injects a RestaurantMenuFragment's fields from the
 * fragment-scoped component it is installed in.
 */
package com.dorvano.food.restaurantdetail.menu;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RestaurantMenuFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RestaurantMenuFragment_GeneratedInjector {
  /**
   * Sets the fragment's injected fields, using RestaurantMenuFragment_MembersInjector to do the
   * assignments.
   */
  void injectFragment(RestaurantMenuFragment restaurantMenuFragment);
}
