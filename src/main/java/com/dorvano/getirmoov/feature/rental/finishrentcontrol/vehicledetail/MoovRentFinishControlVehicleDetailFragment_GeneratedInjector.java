/*
 * Entry point installed in the fragment component; the fragment's base class casts its component
 * to this type in inject() and calls injectFragment to fill the fragment's fields.
 */
package com.dorvano.getirmoov.feature.rental.finishrentcontrol.vehicledetail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MoovRentFinishControlVehicleDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MoovRentFinishControlVehicleDetailFragment_GeneratedInjector {
  void injectFragment(MoovRentFinishControlVehicleDetailFragment fragment);
}
