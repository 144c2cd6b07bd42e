/*
 * Hilt entry point, installed in the fragment component, through which a
 * MixAndMatchProductListingFragment receives its injected members via injectFragment.
 */
package com.dorvano.market.feature.productdetail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = MixAndMatchProductListingFragment.class
)
@GeneratedEntryPoint
public interface MixAndMatchProductListingFragment_GeneratedInjector {
  void injectFragment(MixAndMatchProductListingFragment fragment);
}
