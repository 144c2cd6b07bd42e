/*
 * Entry point exposed by the fragment component. Hilt_ProfileFragment casts its component to this
 * type and calls injectProfileFragment once on attach.
 */
package com.dorvano.table.profile;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProfileFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface ProfileFragment_GeneratedInjector {
  void injectProfileFragment(ProfileFragment profileFragment);
}
