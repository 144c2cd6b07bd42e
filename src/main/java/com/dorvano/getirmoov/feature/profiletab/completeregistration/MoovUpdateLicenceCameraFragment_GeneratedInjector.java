/*
 * Entry-point interface in the fragment component, used by the licence-camera update fragment's
 * Hilt base to inject its fields.
 */
package com.dorvano.getirmoov.feature.profiletab.completeregistration;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MoovUpdateLicenceCameraFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MoovUpdateLicenceCameraFragment_GeneratedInjector {
  void inject(MoovUpdateLicenceCameraFragment moovUpdateLicenceCameraFragment);
}
