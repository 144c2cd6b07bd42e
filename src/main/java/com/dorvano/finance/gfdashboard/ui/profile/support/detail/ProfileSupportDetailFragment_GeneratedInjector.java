/*
 * Entry point in the fragment component. Hilt_ProfileSupportDetailFragment.injectIfNecessary casts
 * the component to this interface and calls its single method to fill the fragment's fields.
 */
package com.dorvano.finance.gfdashboard.ui.profile.support.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProfileSupportDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ProfileSupportDetailFragment_GeneratedInjector {
  void injectProfileSupportDetailFragment(ProfileSupportDetailFragment profileSupportDetailFragment);
}
