/*
 * Supplies the KeyModule key-set entry as a Factory of Boolean. Both get and provide delegate to
 * KeyModule.provide. create returns one shared instance kept in InstanceHolder.
 */
package com.dorvano.finance.gfdashboard.ui.profile.externalaccounts;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileExternalAccountsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ProfileExternalAccountsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return ProfileExternalAccountsViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class is initialized on its first use, so INSTANCE is created lazily and only once
  // under Java's class initialization rules.
  public static final class InstanceHolder {
    public static final ProfileExternalAccountsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProfileExternalAccountsViewModel_HiltModules_KeyModule_ProvideFactory();

    public static ProfileExternalAccountsViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
