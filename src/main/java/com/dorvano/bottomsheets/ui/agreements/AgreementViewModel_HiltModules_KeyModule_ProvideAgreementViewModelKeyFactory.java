package com.dorvano.bottomsheets.ui.agreements;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Supplies the key-set entry for AgreementViewModel. The value is always true, taken from the
 * module method.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AgreementViewModel_HiltModules_KeyModule_ProvideAgreementViewModelKeyFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideAgreementViewModelKey();
  }

  public static AgreementViewModel_HiltModules_KeyModule_ProvideAgreementViewModelKeyFactory create() {
    // The factory is stateless, so the single holder instance is shared by all callers.
    return InstanceHolder.getInstance();
  }

  public static boolean provideAgreementViewModelKey() {
    return AgreementViewModel_HiltModules.KeyModule.provideAgreementViewModelKey();
  }

  public static final class InstanceHolder {
    public static final AgreementViewModel_HiltModules_KeyModule_ProvideAgreementViewModelKeyFactory INSTANCE = new AgreementViewModel_HiltModules_KeyModule_ProvideAgreementViewModelKeyFactory();

    public static AgreementViewModel_HiltModules_KeyModule_ProvideAgreementViewModelKeyFactory getInstance() {
      return INSTANCE;
    }
  }
}
