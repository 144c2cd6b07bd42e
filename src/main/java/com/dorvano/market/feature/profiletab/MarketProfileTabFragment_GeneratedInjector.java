/*
 * Entry point installed in the fragment component; Hilt_MarketProfileTabFragment casts its
 * generated component to this type to inject the fragment's fields.
 */
package com.dorvano.market.feature.profiletab;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MarketProfileTabFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MarketProfileTabFragment_GeneratedInjector {
  void injectFragment(MarketProfileTabFragment fragment);
}
