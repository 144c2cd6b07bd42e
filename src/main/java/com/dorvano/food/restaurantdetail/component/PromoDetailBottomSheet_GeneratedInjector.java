/*
 * Entry point in the fragment component whose inject method fills PromoDetailBottomSheet's fields;
 * Hilt_PromoDetailBottomSheet casts the component to it and calls inject once on attach.
 */
package com.dorvano.food.restaurantdetail.component;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = PromoDetailBottomSheet.class
)
public interface PromoDetailBottomSheet_GeneratedInjector {
  void inject(PromoDetailBottomSheet promoDetailBottomSheet);
}
