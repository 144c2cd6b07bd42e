/*
 * Entry point installed in the fragment component. Hilt_ProfileSuccessFragment.injectIfNecessary
 * casts the component to this type and calls its one method.
 */
package com.dorvano.finance.gfdashboard.ui.profile.success;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProfileSuccessFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ProfileSuccessFragment_GeneratedInjector {
  void injectProfileSuccessFragment(ProfileSuccessFragment profileSuccessFragment);
}
