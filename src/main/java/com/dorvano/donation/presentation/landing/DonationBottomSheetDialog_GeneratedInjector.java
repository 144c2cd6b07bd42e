/*
 * Declares the Hilt entry point in the fragment component, through which the bottom sheet's Hilt
 * base class injects DonationBottomSheetDialog exactly once.
 */
package com.dorvano.donation.presentation.landing;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DonationBottomSheetDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DonationBottomSheetDialog_GeneratedInjector {
  void inject(DonationBottomSheetDialog donationBottomSheetDialog);
}
