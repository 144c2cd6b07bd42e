/*
 * Stateless Dagger factory for the KeyModule key-set entry. create returns one shared instance,
 * and get and provide both forward to KeyModule.provide.
 */
package com.dorvano.finance.gfdashboard.ui.tracking.agtaddressupdate.sendcode;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TrackingAddressUpdateSendCodeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TrackingAddressUpdateSendCodeViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // Same object every time; the JVM initializes InstanceHolder only on first access.
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return TrackingAddressUpdateSendCodeViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final TrackingAddressUpdateSendCodeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TrackingAddressUpdateSendCodeViewModel_HiltModules_KeyModule_ProvideFactory();

    public static TrackingAddressUpdateSendCodeViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
