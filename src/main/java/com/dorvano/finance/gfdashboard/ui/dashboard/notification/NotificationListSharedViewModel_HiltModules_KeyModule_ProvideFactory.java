/*
 * Supplies KeyModule's boolean through one shared factory object. create returns the instance held
 * by InstanceHolder, get delegates to provide, and provide forwards to KeyModule.provide. Every
 * path therefore yields the same true value.
 */
package com.dorvano.finance.gfdashboard.ui.dashboard.notification;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class NotificationListSharedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NotificationListSharedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return NotificationListSharedViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built when this holder class is first initialized. The JVM runs that
   * initialization once, even under concurrent calls to create.
   */
  public static final class InstanceHolder {
    public static final NotificationListSharedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NotificationListSharedViewModel_HiltModules_KeyModule_ProvideFactory();

    public static NotificationListSharedViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
