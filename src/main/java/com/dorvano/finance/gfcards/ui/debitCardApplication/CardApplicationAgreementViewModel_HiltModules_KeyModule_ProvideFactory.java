/*
 * Exposes KeyModule.provide() as a Factory<Boolean> for the HiltViewModelMap.KeySet entry. The
 * factory has no fields, so create always returns the single INSTANCE from InstanceHolder. get
 * boxes the constant true that provide returns.
 */
package com.dorvano.finance.gfcards.ui.debitCardApplication;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CardApplicationAgreementViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CardApplicationAgreementViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return CardApplicationAgreementViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder delays creating INSTANCE until create first touches it, because the JVM
   * initializes a class on first use.
   */
  public static final class InstanceHolder {
    public static final CardApplicationAgreementViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CardApplicationAgreementViewModel_HiltModules_KeyModule_ProvideFactory();

    public static CardApplicationAgreementViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
