/*
 * Returns the constant true from KeyModule.provide, boxed as a Boolean, as the
 * HiltViewModelMap.KeySet entry that lists DobNfcViewModel among the view model classes Hilt can
 * create.
 */
package com.dorvano.finance.gfkyc.dob.ui.nfc;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class DobNfcViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DobNfcViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DobNfcViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Class initialisation on first access to INSTANCE gives one shared, stateless factory to every
   * create call without locking.
   */
  public static final class InstanceHolder {
    public static final DobNfcViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DobNfcViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
