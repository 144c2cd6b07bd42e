/*
 * Declares the Hilt entry point, installed in the activity component, through which that component
 * fills the injectable fields of a GFRouteDecisionActivity.
 */
package com.dorvano.finance.gfnotification.impl.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GFRouteDecisionActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface GFRouteDecisionActivity_GeneratedInjector {
  void injectActivity(GFRouteDecisionActivity activity);
}
