/*
 * Supplies the constant true for DigitalPassbookViewModel's key-set entry. get and the static
 * provide both forward to KeyModule.provide. create returns the one shared INSTANCE, which is
 * enough because the factory carries no state.
 */
package com.dorvano.finance.gfacc.account.ui.passbook.digitalpassbook;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class DigitalPassbookViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DigitalPassbookViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return DigitalPassbookViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialized only when create first reaches it, so INSTANCE is built lazily
   * by Java class loading.
   */
  public static final class InstanceHolder {
    public static final DigitalPassbookViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DigitalPassbookViewModel_HiltModules_KeyModule_ProvideFactory();

    public static DigitalPassbookViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
