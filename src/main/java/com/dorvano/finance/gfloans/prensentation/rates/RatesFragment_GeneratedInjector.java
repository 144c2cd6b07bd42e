/*
 * Entry point in the fragment component whose single method injects a RatesFragment's members;
 * Hilt_RatesFragment casts its component to this type to call it.
 */
package com.dorvano.finance.gfloans.prensentation.rates;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = RatesFragment.class
)
public interface RatesFragment_GeneratedInjector {
  void injectRatesFragment(RatesFragment ratesFragment);
}
