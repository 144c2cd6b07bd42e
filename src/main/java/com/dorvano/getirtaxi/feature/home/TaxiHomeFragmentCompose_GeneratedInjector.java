/*
 * Entry point installed in the fragment component. Hilt_TaxiHomeFragmentCompose casts the
 * component to it and calls inject to fill the fragment's fields.
 */
package com.dorvano.getirtaxi.feature.home;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = TaxiHomeFragmentCompose.class)
@GeneratedEntryPoint
public interface TaxiHomeFragmentCompose_GeneratedInjector {
    void inject(TaxiHomeFragmentCompose taxiHomeFragmentCompose);
}
