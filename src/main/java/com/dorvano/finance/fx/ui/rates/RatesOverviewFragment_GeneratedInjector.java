/*
 * Entry point installed in the fragment component. Hilt_RatesOverviewFragment casts the generated
 * component to this type and calls inject once per fragment.
 */
package com.dorvano.finance.fx.ui.rates;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RatesOverviewFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RatesOverviewFragment_GeneratedInjector {
  void inject(RatesOverviewFragment ratesOverviewFragment);
}
