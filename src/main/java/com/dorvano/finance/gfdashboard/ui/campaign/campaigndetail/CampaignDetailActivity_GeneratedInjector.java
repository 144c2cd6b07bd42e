/*
 * Exposes the hook through which the activity's Hilt component fills the fields of
 * CampaignDetailActivity.
 */
package com.dorvano.finance.gfdashboard.ui.campaign.campaigndetail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point used to inject CampaignDetailActivity.
 */
@OriginatingElement(
    topLevelClass = CampaignDetailActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CampaignDetailActivity_GeneratedInjector {
  /**
   * Reached from Hilt_CampaignDetailActivity.injectIfNecessary by casting the component to this
   * interface.
   */
  void injectActivity(CampaignDetailActivity uiActivity);
}
