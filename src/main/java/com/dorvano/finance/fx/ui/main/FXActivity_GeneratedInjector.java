/*
 * Declares the activity-component entry point that Hilt_FXActivity casts its component to, so that
 * injectActivity fills an FXActivity's injected members.
 */
package com.dorvano.finance.fx.ui.main;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FXActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface FXActivity_GeneratedInjector {
  void injectActivity(FXActivity activity);
}
