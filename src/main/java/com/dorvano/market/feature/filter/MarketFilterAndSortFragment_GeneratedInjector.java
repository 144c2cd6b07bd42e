/*
 * Entry point installed in Hilt's FragmentComponent. Its inject method fills
 * MarketFilterAndSortFragment's injected members, and Hilt_MarketFilterAndSortFragment calls it
 * once on attach.
 */
package com.dorvano.market.feature.filter;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MarketFilterAndSortFragment.class
)
@GeneratedEntryPoint
@InstallIn({
    FragmentComponent.class
})
public interface MarketFilterAndSortFragment_GeneratedInjector {
  void inject(MarketFilterAndSortFragment marketFilterAndSortFragment);
}
