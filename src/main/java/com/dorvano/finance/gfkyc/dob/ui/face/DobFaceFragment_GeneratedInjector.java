/*
 * Hilt entry point in the fragment component through which Hilt_DobFaceFragment injects
 * DobFaceFragment's fields on its first attach.
 */
package com.dorvano.finance.gfkyc.dob.ui.face;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DobFaceFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DobFaceFragment_GeneratedInjector {
  void injectFragment(DobFaceFragment fragment);
}
