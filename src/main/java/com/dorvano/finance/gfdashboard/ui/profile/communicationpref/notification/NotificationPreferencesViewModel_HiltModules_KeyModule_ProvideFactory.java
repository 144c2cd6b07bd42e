/*
 * Supplies the Boolean for the key-set binding of NotificationPreferencesViewModel by delegating
 * to KeyModule.provide, which always returns true. The factory is stateless, so create always
 * hands out one shared instance.
 */
package com.dorvano.finance.gfdashboard.ui.profile.communicationpref.notification;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class NotificationPreferencesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive true from provide into a Boolean.
    return provide();
  }

  public static NotificationPreferencesViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // Returns the same instance each time. InstanceHolder delays creating it until first use,
    // through class initialization.
    return InstanceHolder.instance();
  }

  public static boolean provide() {
    return NotificationPreferencesViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final NotificationPreferencesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NotificationPreferencesViewModel_HiltModules_KeyModule_ProvideFactory();

    public static NotificationPreferencesViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
