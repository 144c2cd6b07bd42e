/*
 * Supplies the Boolean key-set entry for ProfileSecuritySettingsViewModel from one shared factory.
 * create always returns the single INSTANCE held by InstanceHolder. get and provide both end in
 * KeyModule.provide, which returns true. The holder class defers building that instance until
 * create first touches it, relying on JVM class initialization.
 */
package com.dorvano.finance.gfdashboard.ui.profile.security.settings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ProfileSecuritySettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the constant true each call; no state is kept in the factory.
    return provide();
  }

  public static ProfileSecuritySettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return ProfileSecuritySettingsViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final ProfileSecuritySettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProfileSecuritySettingsViewModel_HiltModules_KeyModule_ProvideFactory();

    public static ProfileSecuritySettingsViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
