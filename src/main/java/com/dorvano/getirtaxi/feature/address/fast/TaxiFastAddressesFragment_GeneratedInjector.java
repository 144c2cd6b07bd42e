/*
 * Entry point in the fragment component. Hilt_TaxiFastAddressesFragment casts its component to
 * this interface and calls its method once to inject TaxiFastAddressesFragment.
 */
package com.dorvano.getirtaxi.feature.address.fast;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = TaxiFastAddressesFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TaxiFastAddressesFragment_GeneratedInjector {
  void injectTaxiFastAddressesFragment(TaxiFastAddressesFragment taxiFastAddressesFragment);
}
