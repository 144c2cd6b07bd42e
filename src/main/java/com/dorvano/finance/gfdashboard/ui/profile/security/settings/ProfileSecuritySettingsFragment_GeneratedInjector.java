/*
 * Fragment-component entry point: the base class casts the component to this type and calls inject
 * to fill ProfileSecuritySettingsFragment's fields.
 */
package com.dorvano.finance.gfdashboard.ui.profile.security.settings;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

// GENERATED CODE
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ProfileSecuritySettingsFragment.class
)
public interface ProfileSecuritySettingsFragment_GeneratedInjector {
    void inject(ProfileSecuritySettingsFragment fragment);
}
