/*
 * Returns the constant true from KeyModule.provide, boxed as a Boolean, under the
 * HiltViewModelMap.KeySet qualifier. That entry lists DobKycViewModel among the view model classes
 * Hilt can create.
 */
package com.dorvano.finance.gfkyc.dob.ui.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class DobKycViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DobKycViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DobKycViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialised on first access to INSTANCE, so create always returns one
   * shared, stateless factory without any locking.
   */
  public static final class InstanceHolder {
    public static final DobKycViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DobKycViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
