/*
 * Declares the Hilt entry point, installed in ActivityComponent, that the activity base class
 * casts its component to in order to inject NearestAtmOrBranchActivity's members.
 */
package com.dorvano.finance.gfdashboard.ui.profile.nearest;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NearestAtmOrBranchActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface NearestAtmOrBranchActivity_GeneratedInjector {
  void injectNearestAtmOrBranchActivity(
      NearestAtmOrBranchActivity nearestAtmOrBranchActivity);
}
