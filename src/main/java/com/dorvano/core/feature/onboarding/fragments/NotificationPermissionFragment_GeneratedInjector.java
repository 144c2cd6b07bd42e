/*
 * Declares the entry point through which a NotificationPermissionFragment's component sets its
 * injected members; Hilt_NotificationPermissionFragment.inject casts its component to this type
 * and calls its one method.
 */
package com.dorvano.core.feature.onboarding.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NotificationPermissionFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NotificationPermissionFragment_GeneratedInjector {
  void injectNotificationPermissionFragment(
      NotificationPermissionFragment notificationPermissionFragment);
}
