/*
 * Supplies the KeyModule's boolean to the graph as a stateless Factory<Boolean>. get and provide
 * both defer to KeyModule.provide, so every call yields true. create hands out one shared instance
 * instead of allocating a new one.
 */
package com.dorvano.finance.gfbnpl.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class GFBNPLViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GFBNPLViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the same object, because the factory has no fields to differ.
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return GFBNPLViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Built once, when InstanceHolder is first loaded.
     */
    public static final GFBNPLViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GFBNPLViewModel_HiltModules_KeyModule_ProvideFactory();

    public static GFBNPLViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
