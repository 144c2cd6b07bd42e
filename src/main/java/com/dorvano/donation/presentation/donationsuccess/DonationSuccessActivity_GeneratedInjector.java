/*
 * Declares the Hilt entry point in the activity component; the success activity's Hilt base class
 * casts its component to this interface and calls inject once to fill the activity's fields.
 */
package com.dorvano.donation.presentation.donationsuccess;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DonationSuccessActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DonationSuccessActivity_GeneratedInjector {
  void inject(DonationSuccessActivity donationSuccessActivity);
}
