/*
 * Entry point in the activity component through which Hilt_BNPLSDKCommunicationActivity injects
 * the fields of a BNPLSDKCommunicationActivity.
 */
package com.dorvano.finance.sdk.bnpl.impl.feature.communication;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BNPLSDKCommunicationActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BNPLSDKCommunicationActivity_GeneratedInjector {
  void injectActivity(BNPLSDKCommunicationActivity activity);
}
