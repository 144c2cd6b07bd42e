/*
 * An entry point installed in the activity component. Hilt_WelcomingActivity casts its generated
 * component to this interface and calls injectActivity to fill WelcomingActivity's fields.
 */
package com.dorvano.finance.gflogin.ui.welcoming;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WelcomingActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface WelcomingActivity_GeneratedInjector {
  void injectActivity(WelcomingActivity unsafeCasted);
}
