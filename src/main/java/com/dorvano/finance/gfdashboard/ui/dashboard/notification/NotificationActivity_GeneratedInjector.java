/*
 * Entry point installed in the activity component. Its inject method fills the notification
 * activity's fields, and the activity base calls it through the component it obtains on context
 * availability.
 */
package com.dorvano.finance.gfdashboard.ui.dashboard.notification;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NotificationActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface NotificationActivity_GeneratedInjector {
  void inject(NotificationActivity notificationActivity);
}
