/*
 * Entry point in the fragment component; injectIfNecessary casts that component to this interface
 * and calls its single method on the fragment.
 */
package com.dorvano.finance.gfdashboard.ui.profile.aboutus;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = ProfileAboutUsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ProfileAboutUsFragment_GeneratedInjector {
  void injectProfileAboutUsFragment(ProfileAboutUsFragment profileAboutUsFragment);
}
