/*
 * Activity component entry point whose single method Hilt_ProfileActivity calls to inject a
 * ProfileActivity.
 */
package com.dorvano.finance.gfdashboard.ui.profile.main.activity;

@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = ProfileActivity.class
)
@dagger.hilt.internal.GeneratedEntryPoint
public interface ProfileActivity_GeneratedInjector {
  void injectProfileActivity(ProfileActivity profileActivity);
}
