/*
 * Declares the Hilt entry point that the activity component uses to inject fields into
 * CommunicationNotificationCenterActivity. The activity's base class casts its component to this
 * interface and calls inject.
 */
package com.dorvano.features.communication.ui.notificationcenter;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CommunicationNotificationCenterActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CommunicationNotificationCenterActivity_GeneratedInjector {
  void inject(CommunicationNotificationCenterActivity communicationNotificationCenterActivity);
}
