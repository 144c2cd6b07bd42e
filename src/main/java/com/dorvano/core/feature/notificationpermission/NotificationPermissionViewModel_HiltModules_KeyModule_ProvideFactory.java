/*
 * Supplies the key-set flag for NotificationPermissionViewModel through one shared instance.
 * create() returns the singleton held by InstanceHolder, and get() and provide() both delegate to
 * KeyModule.provide(), so every call yields true.
 */
package com.dorvano.core.feature.notificationpermission;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class NotificationPermissionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NotificationPermissionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory has no state, so a single instance is shared by all callers.
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return NotificationPermissionViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Nested holder class, so INSTANCE is created only when create() is first called.
   */
  public static final class InstanceHolder {
    public static final NotificationPermissionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NotificationPermissionViewModel_HiltModules_KeyModule_ProvideFactory();

    public static NotificationPermissionViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
