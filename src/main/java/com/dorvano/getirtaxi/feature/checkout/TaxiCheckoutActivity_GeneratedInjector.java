/*
 * An entry point installed in the ActivityComponent; Hilt_TaxiCheckoutActivity casts its component
 * to this interface to fill a TaxiCheckoutActivity's injected fields.
 */
package com.dorvano.getirtaxi.feature.checkout;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TaxiCheckoutActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface TaxiCheckoutActivity_GeneratedInjector {
  void injectTaxiCheckoutActivity(TaxiCheckoutActivity taxiCheckoutActivity);
}
