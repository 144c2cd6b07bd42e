/*
 * Supplies the Boolean for the key-set binding of PermissionPreferencesViewModel by delegating to
 * KeyModule.provide, which always returns true. Because the factory is stateless, create returns
 * one shared instance.
 */
package com.dorvano.finance.gfdashboard.ui.profile.communicationpref.permissionpreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PermissionPreferencesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive true from provide into a Boolean.
    return provide();
  }

  public static PermissionPreferencesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the same instance every time. The holder class delays creating it until first use.
    return InstanceHolder.instance();
  }

  public static boolean provide() {
    return PermissionPreferencesViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final PermissionPreferencesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PermissionPreferencesViewModel_HiltModules_KeyModule_ProvideFactory();

    public static PermissionPreferencesViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
