/*
 * Declares a Hilt entry point, installed in the activity component, through which that component
 * fills the injectable fields of CampaignDetailActivity.
 */
package com.dorvano.moov.campaign.impl.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
   topLevelClass = CampaignDetailActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CampaignDetailActivity_GeneratedInjector {
  void inject(CampaignDetailActivity campaignDetailActivity);
}
