/*
 * Stateless Dagger factory for the key-set entry of the custom-maturity-selection ViewModel; every
 * caller shares one instance.
 */
package com.dorvano.finance.gfacc.account.ui.accountcreation.timedeposit.custommaturityselection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class TDCustomMaturitySelectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TDCustomMaturitySelectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The instance is created when the holder class first loads, on the first call to create.
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    // Delegates to KeyModule, so the factory and the module never disagree on the value.
    return TDCustomMaturitySelectionViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final TDCustomMaturitySelectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TDCustomMaturitySelectionViewModel_HiltModules_KeyModule_ProvideFactory();

    public static TDCustomMaturitySelectionViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
