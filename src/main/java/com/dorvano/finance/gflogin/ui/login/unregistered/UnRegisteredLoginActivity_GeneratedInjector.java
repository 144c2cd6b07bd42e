/*
 * Entry point installed in the activity component. Hilt_UnRegisteredLoginActivity casts its
 * component to this type and calls injectActivity once to inject the activity.
 */
package com.dorvano.finance.gflogin.ui.login.unregistered;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = UnRegisteredLoginActivity.class)
public interface UnRegisteredLoginActivity_GeneratedInjector {
	void injectActivity(UnRegisteredLoginActivity unRegisteredLoginActivity);
}
