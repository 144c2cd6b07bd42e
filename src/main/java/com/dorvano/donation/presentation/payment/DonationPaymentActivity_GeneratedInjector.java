/*
 * Declares the Hilt entry point in the activity component through which the donation payment
 * activity is handed to the component to have its fields filled.
 */
package com.dorvano.donation.presentation.payment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = DonationPaymentActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface DonationPaymentActivity_GeneratedInjector {
    void inject(DonationPaymentActivity donationPaymentActivity);
}
