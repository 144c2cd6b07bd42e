/*
 * Entry point installed in Hilt's FragmentComponent. Hilt_ProfileCardSettingsFragment casts its
 * component to this type and calls the one method to inject the fragment's fields.
 */
package com.dorvano.finance.gfcards.ui.profileCardSettings;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = ProfileCardSettingsFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ProfileCardSettingsFragment_GeneratedInjector {
    void injectProfileCardSettingsFragment(ProfileCardSettingsFragment profileCardSettingsFragment);
}
