/*
 * Supplies KeyModule's constant as a Dagger Factory of Boolean, tagged with the
 * HiltViewModelMap.KeySet qualifier. Every request is served by one shared instance.
 */
package com.dorvano.finance.gfdashboard.ui.profile.address.addresslist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class GFAddressListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GFAddressListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the single instance held by InstanceHolder; the factory keeps no state, so every
    // caller can share it.
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return GFAddressListViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first loaded, so construction waits until create is first
     * called.
     */
    public static final GFAddressListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GFAddressListViewModel_HiltModules_KeyModule_ProvideFactory();

    public static GFAddressListViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
