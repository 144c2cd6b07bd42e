/*
 * Entry point in the fragment component. Hilt_ProfileSupportListFragment.injectIfNecessary casts
 * the component to this interface and calls its single method to inject the fragment.
 */
package com.dorvano.finance.gfdashboard.ui.profile.support.list;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProfileSupportListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ProfileSupportListFragment_GeneratedInjector {
  void injectProfileSupportListFragment(ProfileSupportListFragment profileSupportListFragment);
}
