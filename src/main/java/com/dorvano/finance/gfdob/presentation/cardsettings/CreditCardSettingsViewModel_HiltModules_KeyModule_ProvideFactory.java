/*
 * Supplies the constant true from KeyModule.provide to Dagger as a Factory<Boolean>, under Hilt's
 * view model key set qualifier. The factory holds no state, so create always returns the single
 * shared instance kept in InstanceHolder.
 */
package com.dorvano.finance.gfdob.presentation.cardsettings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CreditCardSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CreditCardSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return CreditCardSettingsViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first loaded, so the instance is made lazily on first use and
     * shared afterwards.
     */
    public static final CreditCardSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreditCardSettingsViewModel_HiltModules_KeyModule_ProvideFactory();

    public static CreditCardSettingsViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
