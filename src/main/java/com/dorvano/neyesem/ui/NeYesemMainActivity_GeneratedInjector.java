/*
 * Entry point in the activity component that Hilt_NeYesemMainActivity.inject casts the component
 * to, so that it can inject NeYesemMainActivity's fields.
 */
package com.dorvano.neyesem.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NeYesemMainActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface NeYesemMainActivity_GeneratedInjector {
  void inject(NeYesemMainActivity neYesemMainActivity);
}
