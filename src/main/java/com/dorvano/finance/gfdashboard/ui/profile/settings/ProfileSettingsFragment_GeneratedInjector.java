/*
 * Fragment-component entry point; the base class casts the fragment component to this type and
 * calls inject to populate ProfileSettingsFragment.
 */
package com.dorvano.finance.gfdashboard.ui.profile.settings;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

// GENERATED CODE
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ProfileSettingsFragment.class
)
public interface ProfileSettingsFragment_GeneratedInjector {
    void inject(ProfileSettingsFragment fragment);
}
