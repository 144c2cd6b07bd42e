/*
 * Declares the Hilt entry point, installed in the activity component, that the component uses to
 * fill the injectable fields of CampaignSelectionActivity.
 */
package com.dorvano.moov.campaign.impl.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
   topLevelClass = CampaignSelectionActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CampaignSelectionActivity_GeneratedInjector {
  void inject(CampaignSelectionActivity campaignSelectionActivity);
}
