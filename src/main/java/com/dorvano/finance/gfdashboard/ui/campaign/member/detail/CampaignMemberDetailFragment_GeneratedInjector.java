/*
 * Declares the Hilt entry point, installed in the fragment component, whose inject method fills a
 * CampaignMemberDetailFragment's injected fields from that component.
 */
package com.dorvano.finance.gfdashboard.ui.campaign.member.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CampaignMemberDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CampaignMemberDetailFragment_GeneratedInjector {
  void inject(CampaignMemberDetailFragment campaignMemberDetailFragment);
}
