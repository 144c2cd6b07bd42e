/*
 * Entry point in the fragment component that injects a TaxiProfileTabFragment.
 */
package com.dorvano.getirtaxi.feature.profiletab;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = TaxiProfileTabFragment.class)
@GeneratedEntryPoint
public interface TaxiProfileTabFragment_GeneratedInjector {
    // Called from Hilt_TaxiProfileTabFragment.inject() once the fragment has attached.
    void inject(TaxiProfileTabFragment taxiProfileTabFragment);
}
