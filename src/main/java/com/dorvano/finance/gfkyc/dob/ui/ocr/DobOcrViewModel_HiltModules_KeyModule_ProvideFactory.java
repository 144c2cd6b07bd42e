/*
 * Supplies the key-set marker for DobOcrViewModel as a Factory<Boolean>. Every path ends in
 * KeyModule.provide, which returns true, and one stateless instance is shared through a holder
 * class.
 */
package com.dorvano.finance.gfkyc.dob.ui.ocr;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class DobOcrViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive true from provide into the Boolean that the Factory interface requires.
    return provide();
  }

  /**
   * Returns the shared instance; because the factory holds no state, one object can serve every
   * caller.
   */
  public static DobOcrViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return DobOcrViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first initialized, which happens on the first getInstance call
     * made by create.
     */
    public static final DobOcrViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DobOcrViewModel_HiltModules_KeyModule_ProvideFactory();

    public static DobOcrViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
