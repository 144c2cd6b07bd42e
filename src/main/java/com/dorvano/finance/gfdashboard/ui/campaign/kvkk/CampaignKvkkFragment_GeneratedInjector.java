/*
 * Entry point installed in the fragment component. Hilt_CampaignKvkkFragment casts its component
 * to this interface and calls its only method to fill CampaignKvkkFragment's injected members.
 */
package com.dorvano.finance.gfdashboard.ui.campaign.kvkk;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CampaignKvkkFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CampaignKvkkFragment_GeneratedInjector {
  void injectCampaignKvkkFragment(CampaignKvkkFragment campaignKvkkFragment);
}
