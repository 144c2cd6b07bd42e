/*
 * Supplies the true key-set flag for the card-setting view model as a Boolean factory. get and the
 * static provide both forward to KeyModule.provide. create returns the one shared instance held by
 * InstanceHolder, since the factory keeps no state of its own.
 */
package com.dorvano.finance.gfcards.ui.creditcardapplication.cardsettings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CreditCardApplicationCardSettingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CreditCardApplicationCardSettingViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return CreditCardApplicationCardSettingViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Built once, when InstanceHolder is first initialized, so repeated create calls allocate
     * nothing.
     */
    public static final CreditCardApplicationCardSettingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreditCardApplicationCardSettingViewModel_HiltModules_KeyModule_ProvideFactory();

    public static CreditCardApplicationCardSettingViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
