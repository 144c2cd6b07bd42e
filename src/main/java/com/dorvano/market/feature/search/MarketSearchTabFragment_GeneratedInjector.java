/*
 * Entry point installed in Hilt's FragmentComponent; Hilt_MarketSearchTabFragment.inject calls its
 * single inject method to fill a MarketSearchTabFragment's members.
 */
package com.dorvano.market.feature.search;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MarketSearchTabFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MarketSearchTabFragment_GeneratedInjector {
  void inject(MarketSearchTabFragment marketSearchTabFragment);
}
