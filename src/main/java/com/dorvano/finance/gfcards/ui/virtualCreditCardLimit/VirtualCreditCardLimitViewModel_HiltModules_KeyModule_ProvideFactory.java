/*
 * Supplies the key-set entry for the view model as a Boolean by delegating to the module's provide
 * method. It holds no state, so create returns one shared instance, built when InstanceHolder is
 * first loaded.
 */
package com.dorvano.finance.gfcards.ui.virtualCreditCardLimit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class VirtualCreditCardLimitViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive true returned by provide.
    return provide();
  }

  public static VirtualCreditCardLimitViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return VirtualCreditCardLimitViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final VirtualCreditCardLimitViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VirtualCreditCardLimitViewModel_HiltModules_KeyModule_ProvideFactory();

    public static VirtualCreditCardLimitViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
