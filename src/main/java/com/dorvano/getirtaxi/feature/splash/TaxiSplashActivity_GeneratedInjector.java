/*
 * Declares the method that Hilt's activity component implements to inject TaxiSplashActivity;
 * Hilt_TaxiSplashActivity casts the component to this type and calls it once.
 */
package com.dorvano.getirtaxi.feature.splash;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
        topLevelClass = TaxiSplashActivity.class
)
public interface TaxiSplashActivity_GeneratedInjector {
    void injectTaxiSplashActivity(TaxiSplashActivity taxiSplashActivity);
}
