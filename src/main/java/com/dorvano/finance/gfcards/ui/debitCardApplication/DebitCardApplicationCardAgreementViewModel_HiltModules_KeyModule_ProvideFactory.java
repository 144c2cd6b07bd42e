/*
 * Exposes KeyModule.provide as a Dagger Factory<Boolean>. The factory holds no state, so create
 * always hands out the single shared instance from InstanceHolder, and get returns the constant
 * from provide boxed as a Boolean.
 */
package com.dorvano.finance.gfcards.ui.debitCardApplication;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DebitCardApplicationCardAgreementViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DebitCardApplicationCardAgreementViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return DebitCardApplicationCardAgreementViewModel_HiltModules.KeyModule.provide();
  }

  // The JVM initializes this nested holder class only on first access, so INSTANCE is built lazily
  // and exactly once without explicit locking.
  public static final class InstanceHolder {
    public static final DebitCardApplicationCardAgreementViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DebitCardApplicationCardAgreementViewModel_HiltModules_KeyModule_ProvideFactory();

    public static DebitCardApplicationCardAgreementViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
