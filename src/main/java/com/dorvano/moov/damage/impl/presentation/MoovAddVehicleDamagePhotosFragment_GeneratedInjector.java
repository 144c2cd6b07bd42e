/*
 * Hilt entry point installed in the fragment component. Hilt_MoovAddVehicleDamagePhotosFragment
 * casts its component to this type and calls inject to fill MoovAddVehicleDamagePhotosFragment's
 * fields.
 */
package com.dorvano.moov.damage.impl.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = MoovAddVehicleDamagePhotosFragment.class
)
public interface MoovAddVehicleDamagePhotosFragment_GeneratedInjector {
  void inject(MoovAddVehicleDamagePhotosFragment fragment);
}
