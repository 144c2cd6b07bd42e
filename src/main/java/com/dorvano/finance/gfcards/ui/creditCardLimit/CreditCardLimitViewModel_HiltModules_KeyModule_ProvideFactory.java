/*
 * Supplies the key-set entry for CreditCardLimitViewModel as a Factory of Boolean. get and provide
 * both forward to KeyModule.provide, which always returns true. Since the factory holds no state,
 * create hands back the single instance kept in InstanceHolder, built when that holder class is
 * first initialized.
 */
package com.dorvano.finance.gfcards.ui.creditCardLimit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CreditCardLimitViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CreditCardLimitViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return CreditCardLimitViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final CreditCardLimitViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreditCardLimitViewModel_HiltModules_KeyModule_ProvideFactory();

    public static CreditCardLimitViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
