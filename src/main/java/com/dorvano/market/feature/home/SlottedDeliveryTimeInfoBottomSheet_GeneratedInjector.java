/*
 * Entry point installed in the fragment component.
 * Hilt_SlottedDeliveryTimeInfoBottomSheet.inject() casts the component to this interface and calls
 * injectBottomSheet to fill the sheet's fields.
 */
package com.dorvano.market.feature.home;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SlottedDeliveryTimeInfoBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SlottedDeliveryTimeInfoBottomSheet_GeneratedInjector {
  void injectBottomSheet(SlottedDeliveryTimeInfoBottomSheet slottedDeliveryTimeInfoBottomSheet);
}
