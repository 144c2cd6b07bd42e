/*
 * Entry point installed in ActivityComponent; that component implements it, so
 * Hilt_WaterCheckoutActivity.inject can cast its component to this type and call injectActivity.
 */
package com.dorvano.water.temp.features.checkout;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
@OriginatingElement(topLevelClass = WaterCheckoutActivity.class)
public interface WaterCheckoutActivity_GeneratedInjector {
    void injectActivity(WaterCheckoutActivity waterCheckoutActivity);
}
