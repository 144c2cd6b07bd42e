package com.dorvano.moov.clean.impl.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point for the {@link ActivityComponent Hilt component} in the activity.
 */
@OriginatingElement(
    topLevelClass = MoovCleanRateActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MoovCleanRateActivity_GeneratedInjector {
  /**
   * Injects dependencies into the given activity {@link MoovCleanRateActivity}.
   */
  void injectMoovCleanRateActivity(MoovCleanRateActivity activity);
}
