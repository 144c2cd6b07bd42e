/*
 * Entry point installed in the fragment component; Hilt_MarketGlobalSearchFragment casts its
 * generated component to this type and calls inject to fill the fragment's injected members.
 */
package com.dorvano.core.feature.globalsearch.market;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MarketGlobalSearchFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MarketGlobalSearchFragment_GeneratedInjector {
  void inject(MarketGlobalSearchFragment marketGlobalSearchFragment);
}
