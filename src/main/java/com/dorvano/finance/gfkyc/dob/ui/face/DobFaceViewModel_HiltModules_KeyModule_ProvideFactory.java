/*
 * Stateless Dagger factory for DobFaceViewModel's key-set entry: create() returns one shared
 * instance, and get() boxes the true that KeyModule.provide() returns.
 */
package com.dorvano.finance.gfkyc.dob.ui.face;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class DobFaceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DobFaceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return DobFaceViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holding INSTANCE in a nested class defers its creation to the first getInstance call, and
   * class initialization makes sure that happens only once.
   */
  public static final class InstanceHolder {
    public static final DobFaceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DobFaceViewModel_HiltModules_KeyModule_ProvideFactory();

    public static DobFaceViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
