/*
 * Dagger factory for the key-set entry of ProfileCardSettingsViewModel. Both get and provide
 * delegate to KeyModule.provide. create hands back the one shared instance from InstanceHolder,
 * since the factory keeps no state.
 */
package com.dorvano.finance.gfcards.ui.profileCardSettings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class ProfileCardSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ProfileCardSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return ProfileCardSettingsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder is initialized by the JVM only on first access, so INSTANCE is created
   * lazily and exactly once.
   */
  public static final class InstanceHolder {
    public static final ProfileCardSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProfileCardSettingsViewModel_HiltModules_KeyModule_ProvideFactory();

    public static ProfileCardSettingsViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
