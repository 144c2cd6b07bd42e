/*
 * Entry point installed in the fragment component. Hilt_MarketHomeTabFragment.inject() casts the
 * component to this interface and calls injectFragment to fill the fragment's fields.
 */
package com.dorvano.market.feature.home;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MarketHomeTabFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MarketHomeTabFragment_GeneratedInjector {
  void injectFragment(MarketHomeTabFragment marketHomeTabFragment);
}
