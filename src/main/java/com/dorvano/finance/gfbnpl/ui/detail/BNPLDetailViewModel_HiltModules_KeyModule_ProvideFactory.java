/*
 * Supplies the key-set entry for BNPLDetailViewModel as a Factory of Boolean by delegating to
 * KeyModule.provide, which always returns true. create returns one shared instance instead of
 * building a new factory each time.
 */
package com.dorvano.finance.gfbnpl.ui.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class BNPLDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxing true always yields the cached Boolean.TRUE, so every call returns the same
    // object.
    return provide();
  }

  public static BNPLDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static boolean provide() {
    return BNPLDetailViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Kept in a nested holder so the JVM builds it once, on first use of InstanceHolder, under
     * class-initialization locking.
     */
    public static final BNPLDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BNPLDetailViewModel_HiltModules_KeyModule_ProvideFactory();

    public static BNPLDetailViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
