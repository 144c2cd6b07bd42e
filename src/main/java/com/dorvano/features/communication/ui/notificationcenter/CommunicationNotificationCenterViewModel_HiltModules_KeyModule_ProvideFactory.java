/*
 * Supplies the entry for the view model's class key in Hilt's view model key set. Both get and
 * provide forward to KeyModule.provide, which always returns true. create hands back the single
 * instance held in InstanceHolder.
 */
package com.dorvano.features.communication.ui.notificationcenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CommunicationNotificationCenterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * The factory holds no state, so every caller shares one instance instead of getting a new one.
   */
  public static CommunicationNotificationCenterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return CommunicationNotificationCenterViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder is initialized on first access, so INSTANCE is built lazily by the JVM's
   * class initialization without explicit locking.
   */
  public static final class InstanceHolder {
    public static final CommunicationNotificationCenterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CommunicationNotificationCenterViewModel_HiltModules_KeyModule_ProvideFactory();

    public static CommunicationNotificationCenterViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
