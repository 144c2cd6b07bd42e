/*
 * Entry point installed in the Hilt fragment component.
 * Hilt_SlottedDeliveryTimeSelectionBottomSheet casts its fragment component to this interface on
 * its first attach and calls the method below to fill the bottom sheet's injected fields.
 */
package com.dorvano.core.slotorder.deliveryTime;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = SlottedDeliveryTimeSelectionBottomSheet.class
)
public interface SlottedDeliveryTimeSelectionBottomSheet_GeneratedInjector {
  void injectSlottedDeliveryTimeSelectionBottomSheet(
      SlottedDeliveryTimeSelectionBottomSheet deliveryTimeSelectionBottomSheet);
}
