/*
 * Hilt entry point installed in the fragment component. Hilt_MoovCurrentVehicleDamagesFragment
 * casts its component to this type and calls inject to fill MoovCurrentVehicleDamagesFragment's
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
    topLevelClass = MoovCurrentVehicleDamagesFragment.class
)
public interface MoovCurrentVehicleDamagesFragment_GeneratedInjector {
  void inject(MoovCurrentVehicleDamagesFragment fragment);
}
