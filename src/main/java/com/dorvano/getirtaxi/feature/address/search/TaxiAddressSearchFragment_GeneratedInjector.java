/*
 * Entry point installed in the fragment component; Hilt_TaxiAddressSearchFragment casts its
 * generated component to this type and calls injectFragment to fill the fragment's fields.
 */
package com.dorvano.getirtaxi.feature.address.search;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = TaxiAddressSearchFragment.class)
@GeneratedEntryPoint
public interface TaxiAddressSearchFragment_GeneratedInjector {
    void injectFragment(TaxiAddressSearchFragment taxiAddressSearchFragment);
}
