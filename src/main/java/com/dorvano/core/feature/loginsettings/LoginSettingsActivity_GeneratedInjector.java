/*
 * Entry point whose inject method fills a LoginSettingsActivity. Hilt_LoginSettingsActivity casts
 * its component to this type and calls inject from injectActivity.
 */
package com.dorvano.core.feature.loginsettings;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LoginSettingsActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface LoginSettingsActivity_GeneratedInjector {
  void inject(LoginSettingsActivity loginSettingsActivity);
}
