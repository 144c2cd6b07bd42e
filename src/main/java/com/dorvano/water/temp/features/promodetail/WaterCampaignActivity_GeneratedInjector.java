/*
 * Entry point that the activity component implements, which is what lets
 * Hilt_WaterCampaignActivity cast its component to this type.
 */
package com.dorvano.water.temp.features.promodetail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WaterCampaignActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface WaterCampaignActivity_GeneratedInjector {
  /**
   * Receives the activity whose fields are to be filled; the parameter name repeats the class
   * name.
   */
  void injectCampaignActivity(WaterCampaignActivity WaterCampaignActivity);
}
