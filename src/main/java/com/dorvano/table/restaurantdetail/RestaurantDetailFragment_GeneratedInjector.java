/*
 * Entry point on the fragment component; Hilt_RestaurantDetailFragment casts its component to this
 * type and calls inject to fill RestaurantDetailFragment's fields.
 */
package com.dorvano.table.restaurantdetail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = RestaurantDetailFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RestaurantDetailFragment_GeneratedInjector {
  void inject(RestaurantDetailFragment restaurantDetailFragment);
}
