/*
 * Exposes the hook through which the fragment's Hilt component fills the fields of
 * CampaignDetailFragment.
 */
package com.dorvano.finance.gfdashboard.ui.campaign.campaigndetail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point used to inject CampaignDetailFragment.
 */
@OriginatingElement(
    topLevelClass = CampaignDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CampaignDetailFragment_GeneratedInjector {
  /**
   * Reached from Hilt_CampaignDetailFragment.injectIfNecessary, which guards it with a flag so it
   * runs at most once per fragment.
   */
  void injectFragment(CampaignDetailFragment uiFragment);
}
