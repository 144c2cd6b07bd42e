/*
 * Entry point installed in the activity component; the component supplies injectActivity, which
 * Hilt_SecurityFlowActivity calls to fill in a SecurityFlowActivity's fields.
 */
package com.dorvano.finance.gflogin.ui.security.main;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SecurityFlowActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SecurityFlowActivity_GeneratedInjector {
  void injectActivity(SecurityFlowActivity securityFlowActivity);
}
