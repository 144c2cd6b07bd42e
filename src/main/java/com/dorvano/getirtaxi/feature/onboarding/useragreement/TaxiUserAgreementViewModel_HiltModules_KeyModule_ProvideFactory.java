/*
 * Supplies KeyModule.provide() as a Dagger Factory of Boolean so the key-set entry for
 * TaxiUserAgreementViewModel is available as a binding. It has no fields, so create() always
 * returns the single InstanceHolder.INSTANCE, and get() and provide() both return the module's
 * constant.
 */
package com.dorvano.getirtaxi.feature.onboarding.useragreement;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TaxiUserAgreementViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TaxiUserAgreementViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return TaxiUserAgreementViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built when this holder class is first initialized, on the first create() or
   * getInstance() call.
   */
  public static final class InstanceHolder {
    public static final TaxiUserAgreementViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TaxiUserAgreementViewModel_HiltModules_KeyModule_ProvideFactory();

    public static TaxiUserAgreementViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
