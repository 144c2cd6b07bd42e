/*
 * Entry point in the activity component; Hilt_LoginKycActivity casts its component to this type
 * and calls injectActivity to fill LoginKycActivity's injected members.
 */
package com.dorvano.finance.gfkyc.login.ui.main;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LoginKycActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LoginKycActivity_GeneratedInjector {
  void injectActivity(LoginKycActivity activity);
}
