/*
 * Dagger factory for the key-set entry from KeyModule. It holds no state, so one shared instance
 * is handed out, and every get simply forwards to KeyModule.provide.
 */
package com.dorvano.finance.gfdashboard.ui.tracking.agtaddressupdate.addressinfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TrackingAddressUpdateAddressInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TrackingAddressUpdateAddressInfoViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // Returns the same object on each call; InstanceHolder is initialized by the JVM only on first
    // access.
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return TrackingAddressUpdateAddressInfoViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final TrackingAddressUpdateAddressInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TrackingAddressUpdateAddressInfoViewModel_HiltModules_KeyModule_ProvideFactory();

    public static TrackingAddressUpdateAddressInfoViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
