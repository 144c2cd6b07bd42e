/*
 * Entry point in the fragment component: Hilt_RestaurantDetailReorderBottomSheet.inject casts the
 * generated component to this type and calls injectSheet to fill the sheet's fields.
 */
package com.dorvano.food.restaurantdetail.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = RestaurantDetailReorderBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RestaurantDetailReorderBottomSheet_GeneratedInjector {
    void injectSheet(RestaurantDetailReorderBottomSheet sheet);
}
