/*
 * Entry point installed in the fragment component. The list fragment base calls its inject method
 * from injectIfNecessary to fill NotificationListFragment's fields.
 */
package com.dorvano.finance.gfdashboard.ui.dashboard.notification.list;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NotificationListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NotificationListFragment_GeneratedInjector {
  void inject(NotificationListFragment notificationListFragment);
}
