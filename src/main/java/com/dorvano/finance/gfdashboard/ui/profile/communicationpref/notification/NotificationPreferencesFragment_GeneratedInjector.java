/*
 * Entry point in the fragment component that the component uses to inject a
 * NotificationPreferencesFragment's fields.
 */
package com.dorvano.finance.gfdashboard.ui.profile.communicationpref.notification;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NotificationPreferencesFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NotificationPreferencesFragment_GeneratedInjector {
  /**
   * Invoked from Hilt_NotificationPreferencesFragment.injectIfNecessary at most once per fragment.
   */
  void inject(NotificationPreferencesFragment notificationPreferencesFragment);
}
