/*
 * Entry point installed in the activity component; Hilt_NotificationPermissionActivity casts its
 * component to this type and calls the one method to fill the activity's fields.
 */
package com.dorvano.core.feature.notificationpermission;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NotificationPermissionActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface NotificationPermissionActivity_GeneratedInjector {
  void injectNotificationPermissionActivity(NotificationPermissionActivity notificationPermissionActivity);
}
