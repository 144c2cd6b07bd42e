/*
 * Provides KeyModule's boolean entry for CardSettingsViewModel's key set. get and provide both
 * delegate to KeyModule.provide, which returns true, and create hands back a single instance held
 * by InstanceHolder.
 */
package com.dorvano.finance.gfcards.ui.cardsettings;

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
public final class CardSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CardSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return CardSettingsViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class is initialized once, on first access, so INSTANCE is built lazily and every
  // create call returns the same object.
  public static final class InstanceHolder {
    public static final CardSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CardSettingsViewModel_HiltModules_KeyModule_ProvideFactory();

    public static CardSettingsViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
