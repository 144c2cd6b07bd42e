/*
 * Entry point installed in the fragment component; the camera fragment's Hilt base casts its
 * component to this interface and calls injectCameraFragment to fill the fragment's injected
 * members.
 */
package com.dorvano.getirmoov.feature.rental.finishrentcontrol.camera;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
   topLevelClass = MoovRentFinishControlCameraFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface MoovRentFinishControlCameraFragment_GeneratedInjector {
   void injectCameraFragment(MoovRentFinishControlCameraFragment fragment);
}
