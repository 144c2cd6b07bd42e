/*
 * Declares the entry point installed in the fragment component;
 * Hilt_WaterCampaignTabFragment.inject casts its component to this type and calls injectFragment
 * once.
 */
package com.dorvano.water.temp.features.promotab;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = WaterCampaignTabFragment.class)
public interface WaterCampaignTabFragment_GeneratedInjector {
  void injectFragment(WaterCampaignTabFragment waterCampaignTabFragment);
}
