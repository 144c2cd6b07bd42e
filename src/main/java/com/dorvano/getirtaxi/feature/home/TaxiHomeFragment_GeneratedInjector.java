/*
 * Entry point in the fragment component through which Hilt_TaxiHomeFragment injects a
 * TaxiHomeFragment; its one method takes the fragment to fill.
 */
package com.dorvano.getirtaxi.feature.home;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = TaxiHomeFragment.class)
@GeneratedEntryPoint
public interface TaxiHomeFragment_GeneratedInjector {
    void inject(TaxiHomeFragment taxiHomeFragment);
}
