/*
 * Entry point installed in Hilt's ActivityComponent. Hilt_ProfileCardSettingsActivity casts its
 * component to this type and calls the single method to fill the activity's injected fields.
 */
package com.dorvano.finance.gfcards.ui.profileCardSettings;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = ProfileCardSettingsActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ProfileCardSettingsActivity_GeneratedInjector {
    void injectProfileCardSettingsActivity(ProfileCardSettingsActivity profileCardSettingsActivity);
}
