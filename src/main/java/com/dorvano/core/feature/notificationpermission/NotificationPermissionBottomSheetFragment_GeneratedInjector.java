/*
 * Entry point installed in the fragment component; Hilt_NotificationPermissionBottomSheetFragment
 * casts its component to this type and calls the one method to fill the fragment's fields.
 */
package com.dorvano.core.feature.notificationpermission;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NotificationPermissionBottomSheetFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface NotificationPermissionBottomSheetFragment_GeneratedInjector {
  void injectNotificationPermissionBottomSheetFragment(
      NotificationPermissionBottomSheetFragment notificationPermissionBottomSheetFragment);
}
