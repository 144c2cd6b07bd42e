/*
 * Declares the entry point that Hilt's activity component implements, so the SDK activity's base
 * class can cast that component to this type and call inject on the activity.
 */
package com.dorvano.finance.sdk.bnpl.impl.feature.main;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BNPLSDKActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BNPLSDKActivity_GeneratedInjector {
  void inject(BNPLSDKActivity bnplsdkActivity);
}
