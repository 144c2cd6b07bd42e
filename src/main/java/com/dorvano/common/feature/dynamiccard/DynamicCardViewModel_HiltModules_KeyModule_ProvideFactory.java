/*
 * Supplies the KeyModule key-set entry for DynamicCardViewModel, returning the constant true from
 * KeyModule.provide through a single shared factory object.
 */
package com.dorvano.common.feature.dynamiccard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class DynamicCardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DynamicCardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so every caller gets the same INSTANCE rather than a new
    // factory.
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return DynamicCardViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is created when the JVM first initializes this nested holder, not when the outer
   * factory class is loaded.
   */
  public static final class InstanceHolder {
    public static final DynamicCardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DynamicCardViewModel_HiltModules_KeyModule_ProvideFactory();

    public static DynamicCardViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
