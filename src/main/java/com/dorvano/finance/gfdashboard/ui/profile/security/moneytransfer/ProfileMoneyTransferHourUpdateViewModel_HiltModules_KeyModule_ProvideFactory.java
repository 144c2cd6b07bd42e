/*
 * Provides the key-set flag for ProfileMoneyTransferHourUpdateViewModel as a Factory<Boolean>,
 * forwarding to KeyModule.provide, which always returns true. The factory holds no state, so
 * create always returns the one instance kept in a nested holder class.
 */
package com.dorvano.finance.gfdashboard.ui.profile.security.moneytransfer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ProfileMoneyTransferHourUpdateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result of provide() to a Boolean.
    return provide();
  }

  public static ProfileMoneyTransferHourUpdateViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // The holder class is initialized on its first access, so the shared instance is created
    // lazily and only once.
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return ProfileMoneyTransferHourUpdateViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final ProfileMoneyTransferHourUpdateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProfileMoneyTransferHourUpdateViewModel_HiltModules_KeyModule_ProvideFactory();

    public static ProfileMoneyTransferHourUpdateViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
