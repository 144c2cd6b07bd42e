/*
 * Declares the Hilt entry point in the activity component, used once by the landing activity's
 * Hilt base class to inject DonationLandingActivity.
 */
package com.dorvano.donation.presentation.landing;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DonationLandingActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DonationLandingActivity_GeneratedInjector {
  void inject(DonationLandingActivity donationLandingActivity);
}
