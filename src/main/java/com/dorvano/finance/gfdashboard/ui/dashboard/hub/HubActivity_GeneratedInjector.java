/*
 * Entry point installed in the activity component. The activity base class casts its component to
 * this type and calls the single method to inject HubActivity.
 */
package com.dorvano.finance.gfdashboard.ui.dashboard.hub;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HubActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface HubActivity_GeneratedInjector {
  void injectHubActivity(HubActivity hubActivity);
}
