/*
 * Entry point installed in the fragment component. Its inject method fills the detail fragment's
 * fields and is called from the fragment base's injectIfNecessary during attach.
 */
package com.dorvano.finance.gfdashboard.ui.dashboard.notification.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NotificationDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NotificationDetailFragment_GeneratedInjector {
  void inject(NotificationDetailFragment notificationDetailFragment);
}
