/*
 * Entry-point interface installed in the activity component, which implements it so that the
 * activity's Hilt base can fill its fields.
 */
package com.dorvano.getirmoov.feature.profiletab.completeregistration;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MoovCompleteRegistrationActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MoovCompleteRegistrationActivity_GeneratedInjector {
  /**
   * Fills the activity's injectable fields from activity-component bindings.
   */
  void inject(MoovCompleteRegistrationActivity moovCompleteRegistrationActivity);
}
