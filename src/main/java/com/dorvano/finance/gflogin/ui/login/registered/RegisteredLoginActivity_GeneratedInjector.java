/*
 * Entry point installed in the activity component. Hilt_RegisteredLoginActivity casts its
 * component to this type and calls injectActivity once to inject the activity.
 */
package com.dorvano.finance.gflogin.ui.login.registered;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = RegisteredLoginActivity.class)
public interface RegisteredLoginActivity_GeneratedInjector {
	void injectActivity(RegisteredLoginActivity registeredLoginActivity);
}
