/*
 * Wraps KeyModule.provide as a Factory<Boolean> for the key-set entry. get, provide and create all
 * lead to the same constant result. create hands out one shared instance from InstanceHolder,
 * since the factory holds no state.
 */
package com.dorvano.core.feature.addresslist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AddressListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the true from provide into a Boolean.
    return provide();
  }

  /**
   * Returns the same INSTANCE on every call instead of allocating. The nested holder class means
   * INSTANCE is built when InstanceHolder is first used.
   */
  public static AddressListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return AddressListViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final AddressListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddressListViewModel_HiltModules_KeyModule_ProvideFactory();

    public static AddressListViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
