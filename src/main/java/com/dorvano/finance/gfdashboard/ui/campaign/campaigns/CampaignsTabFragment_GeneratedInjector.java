/*
 * Entry point installed in the fragment component. Hilt_CampaignsTabFragment casts its component
 * to this interface and calls its only method to fill CampaignsTabFragment's injected members.
 */
package com.dorvano.finance.gfdashboard.ui.campaign.campaigns;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CampaignsTabFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CampaignsTabFragment_GeneratedInjector {
  void injectCampaignsTabFragment(CampaignsTabFragment campaignsTabFragment);
}
