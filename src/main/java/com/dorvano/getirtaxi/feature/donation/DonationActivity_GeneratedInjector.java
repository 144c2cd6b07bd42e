/*
 * An entry point on the ActivityComponent; Hilt_DonationActivity casts its component to this
 * interface and calls injectDonationActivity to fill the activity's fields.
 */
package com.dorvano.getirtaxi.feature.donation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DonationActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DonationActivity_GeneratedInjector {
  void injectDonationActivity(DonationActivity donationActivity);
}
