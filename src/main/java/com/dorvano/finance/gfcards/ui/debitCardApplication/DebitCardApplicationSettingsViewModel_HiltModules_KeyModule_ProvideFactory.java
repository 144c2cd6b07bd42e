/*
 * Wraps the settings view model's KeyModule.provide as a stateless Factory<Boolean>; create
 * returns one shared instance, and get boxes the constant true.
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
public final class DebitCardApplicationSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // get delegates to the static provide, so both paths yield the same value.
    return provide();
  }

  public static DebitCardApplicationSettingsViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return DebitCardApplicationSettingsViewModel_HiltModules.KeyModule.provide();
  }

  // Holder-class idiom: the JVM creates INSTANCE on first use of InstanceHolder, only once, and
  // class initialization makes it visible to every thread without locking.
  public static final class InstanceHolder {
    public static final DebitCardApplicationSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DebitCardApplicationSettingsViewModel_HiltModules_KeyModule_ProvideFactory();

    public static DebitCardApplicationSettingsViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
