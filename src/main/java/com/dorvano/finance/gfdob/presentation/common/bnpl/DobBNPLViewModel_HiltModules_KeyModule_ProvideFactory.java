/*
 * Exposes the key-set marker from DobBNPLViewModel_HiltModules.KeyModule as a Dagger factory. The
 * methods get, provide and the module method all end in the same constant true, and create returns
 * one shared instance because the factory holds no state.
 */
package com.dorvano.finance.gfdob.presentation.common.bnpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class DobBNPLViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  /**
   * Boxes the primitive from provide into a Boolean because Factory is generic over objects.
   */
  @Override
  public Boolean get() {
    return provide();
  }

  public static DobBNPLViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return DobBNPLViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final DobBNPLViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DobBNPLViewModel_HiltModules_KeyModule_ProvideFactory();

    public static DobBNPLViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
