/*
 * Entry point installed in FragmentComponent. The Hilt fragment base casts its component to this
 * interface and calls inject to fill the fragment's fields.
 */
package com.dorvano.moov.damage.impl.presentation.takephoto;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MoovTakeVehicleDamagePhotoFragment.class
)
@GeneratedEntryPoint
@InstallIn({
    FragmentComponent.class
})
public interface MoovTakeVehicleDamagePhotoFragment_GeneratedInjector {
  void inject(MoovTakeVehicleDamagePhotoFragment fragment);
}
