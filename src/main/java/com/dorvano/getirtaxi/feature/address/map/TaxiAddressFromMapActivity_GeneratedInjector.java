/*
 * Entry point installed in the activity component; its single method takes the activity and fills
 * its injected fields, and the Hilt base activity calls it from inject().
 */
package com.dorvano.getirtaxi.feature.address.map;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TaxiAddressFromMapActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface TaxiAddressFromMapActivity_GeneratedInjector {
    void injectActivity(TaxiAddressFromMapActivity taxiAddressFromMapActivity);
}
