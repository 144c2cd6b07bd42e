/*
 * Entry point in the activity component that injects a TaxiPaymentOptionsActivity.
 */
package com.dorvano.getirtaxi.feature.paymentoptions;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({ActivityComponent.class})
@OriginatingElement(topLevelClass = TaxiPaymentOptionsActivity.class)
@GeneratedEntryPoint
public interface TaxiPaymentOptionsActivity_GeneratedInjector {
    // Called from Hilt_TaxiPaymentOptionsActivity.inject() with the activity cast to this type.
    void inject(TaxiPaymentOptionsActivity taxiPaymentOptionsActivity);
}
