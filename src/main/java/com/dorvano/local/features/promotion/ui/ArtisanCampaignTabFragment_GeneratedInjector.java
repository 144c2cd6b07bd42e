/*
 * Hilt entry point that the fragment component implements, so the fragment's base class can cast
 * that component to this type and request field injection.
 */
package com.dorvano.local.features.promotion.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ArtisanCampaignTabFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ArtisanCampaignTabFragment_GeneratedInjector {
  /**
   * Fills the injectable fields of the given fragment from the fragment component.
   */
  void injectFragment(
      ArtisanCampaignTabFragment artisanCampaignTabFragment);
}
