/*
 * Exposes the key-set entry from KeyModule as a Factory. Both get and provide delegate to
 * KeyModule.provide, and create returns the one shared instance held by InstanceHolder rather than
 * building a new factory.
 */
package com.dorvano.finance.gfdob.presentation.courierstatus;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CourierStatusViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CourierStatusViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return CourierStatusViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Nested holder class: the JVM initialises it lazily, and only once, the first time getInstance
   * is called, so INSTANCE is built on first use and then reused.
   */
  public static final class InstanceHolder {
    public static final CourierStatusViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CourierStatusViewModel_HiltModules_KeyModule_ProvideFactory();

    public static CourierStatusViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
