/*
 * Entry point on the fragment component that field-injects RestaurantAdditionalInfoFragment; the
 * Hilt base class casts its component to this type inside injectIfNeeded().
 */
package com.dorvano.food.restaurantdetail.menu;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RestaurantAdditionalInfoFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RestaurantAdditionalInfoFragment_GeneratedInjector {
  void injectFragment(RestaurantAdditionalInfoFragment restaurantAdditionalInfoFragment);
}
