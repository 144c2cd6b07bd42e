/*
 * Entry point installed in the activity component. Hilt_TaxiAddressSelectionActivity casts its
 * component to this interface and calls its single method to inject TaxiAddressSelectionActivity.
 */
package com.dorvano.getirtaxi.feature.address;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = TaxiAddressSelectionActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface TaxiAddressSelectionActivity_GeneratedInjector {
  void injectTaxiAddressSelectionActivity(TaxiAddressSelectionActivity taxiAddressSelectionActivity);
}
