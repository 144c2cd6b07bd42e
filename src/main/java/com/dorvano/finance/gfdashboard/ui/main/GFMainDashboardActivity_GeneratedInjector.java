/*
 * Entry point in the activity component that Hilt_GFMainDashboardActivity uses to inject a
 * GFMainDashboardActivity's fields.
 */
package com.dorvano.finance.gfdashboard.ui.main;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
        topLevelClass = GFMainDashboardActivity.class
)
public interface GFMainDashboardActivity_GeneratedInjector {
    void inject(GFMainDashboardActivity gFMainDashboardActivity);
}
