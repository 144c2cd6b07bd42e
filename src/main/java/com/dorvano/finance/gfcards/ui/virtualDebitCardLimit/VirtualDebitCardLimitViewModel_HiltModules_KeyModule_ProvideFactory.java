/*
 * Supplies the constant key-set entry for the card limit view model by delegating to
 * KeyModule.provide, through one shared factory instance that create returns.
 */
package com.dorvano.finance.gfcards.ui.virtualDebitCardLimit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class VirtualDebitCardLimitViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result of provide into a Boolean.
    return provide();
  }

  public static VirtualDebitCardLimitViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return VirtualDebitCardLimitViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class defers creating INSTANCE until create first touches it, following the JVM's
   * class initialisation rules.
   */
  public static final class InstanceHolder {
    public static final VirtualDebitCardLimitViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VirtualDebitCardLimitViewModel_HiltModules_KeyModule_ProvideFactory();

    public static VirtualDebitCardLimitViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
