/*
 * Declares the entry point installed in the activity component; Hilt_MarketMainActivity.inject()
 * casts the component to it and hands over the activity.
 */
package com.dorvano.market.feature.main;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MarketMainActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MarketMainActivity_GeneratedInjector {
  void injectActivity(MarketMainActivity marketMainActivity);
}
