/*
 * Provides the key-set entry for BNPLDigitalStatementViewModel as a Factory of Boolean by
 * delegating to KeyModule.provide, which always returns true. create always returns the single
 * instance held in InstanceHolder.
 */
package com.dorvano.finance.gfbnpl.ui.digitalstatement;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class BNPLDigitalStatementViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxing the primitive true gives the cached Boolean.TRUE, so every call returns the same
    // object.
    return provide();
  }

  public static BNPLDigitalStatementViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static boolean provide() {
    return BNPLDigitalStatementViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Placed in a nested holder so the JVM creates it exactly once, when InstanceHolder is first
     * used, under class-initialization locking.
     */
    public static final BNPLDigitalStatementViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BNPLDigitalStatementViewModel_HiltModules_KeyModule_ProvideFactory();

    public static BNPLDigitalStatementViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
