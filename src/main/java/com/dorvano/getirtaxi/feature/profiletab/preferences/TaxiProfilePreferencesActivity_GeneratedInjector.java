/*
 * Declares the injection entry point installed in the activity component; the Hilt base activity
 * casts its generated component to this type and calls injectActivity.
 */
package com.dorvano.getirtaxi.feature.profiletab.preferences;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TaxiProfilePreferencesActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface TaxiProfilePreferencesActivity_GeneratedInjector {
  void injectActivity(TaxiProfilePreferencesActivity activity);
}
