/*
 * Supplies the key-set entry for DonationLandingViewModel as a Dagger Factory<Boolean>. get and
 * provide delegate to KeyModule.provide, which returns true, and create returns one shared
 * instance because the factory holds no state.
 */
package com.dorvano.donation.presentation.landing;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class DonationLandingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive true to fit Factory<Boolean>.
    return provide();
  }

  public static DonationLandingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return DonationLandingViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initialises this holder on first access only, so INSTANCE is created lazily without
   * locking.
   */
  public static final class InstanceHolder {
    public static final DonationLandingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DonationLandingViewModel_HiltModules_KeyModule_ProvideFactory();

    public static DonationLandingViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
