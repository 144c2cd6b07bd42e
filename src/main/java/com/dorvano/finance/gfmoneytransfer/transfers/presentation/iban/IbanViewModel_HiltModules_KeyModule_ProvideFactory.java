/*
 * Provides KeyModule's constant true as a boxed Boolean through a single shared factory instance.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.iban;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class IbanViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns the same stateless instance every time.
   */
  public static IbanViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return IbanViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is created when this nested class is first used, on the first getInstance call, and
   * class initialization keeps it to one instance.
   */
  public static final class InstanceHolder {
    public static final IbanViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new IbanViewModel_HiltModules_KeyModule_ProvideFactory();

    public static IbanViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
