/*
 * Entry point installed in the activity component. The missing-parts activity base class casts its
 * component to this type and calls the single method to inject DashboardMissingPartsActivity's
 * fields.
 */
package com.dorvano.finance.gfdashboard.ui.dashboard.missingparts;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DashboardMissingPartsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DashboardMissingPartsActivity_GeneratedInjector {
  void injectDashboardMissingPartsActivity(
      DashboardMissingPartsActivity dashboardMissingPartsActivity);
}
