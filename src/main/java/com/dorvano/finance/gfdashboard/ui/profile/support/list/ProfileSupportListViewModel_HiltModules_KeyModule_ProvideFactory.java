/*
 * Wraps KeyModule.provide as a Dagger Factory<Boolean>, so the key-set entry can be fetched
 * through get. All paths return KeyModule.provide's constant true, and create returns one shared
 * stateless instance.
 */
package com.dorvano.finance.gfdashboard.ui.profile.support.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ProfileSupportListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ProfileSupportListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return ProfileSupportListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is created on the first create or getInstance, when InstanceHolder
   * initializes, and the JVM runs that initialization only once.
   */
  public static final class InstanceHolder {
    public static final ProfileSupportListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProfileSupportListViewModel_HiltModules_KeyModule_ProvideFactory();

    public static ProfileSupportListViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
