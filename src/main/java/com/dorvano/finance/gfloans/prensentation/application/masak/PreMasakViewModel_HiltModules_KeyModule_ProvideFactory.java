/*
 * Exposes PreMasakViewModel's key-set entry as a stateless Factory. get and provide both delegate
 * to KeyModule.provide, and create always returns the single instance kept in InstanceHolder.
 */
package com.dorvano.finance.gfloans.prensentation.application.masak;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PreMasakViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxing true makes every call return Boolean.TRUE.
    return provide();
  }

  public static PreMasakViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The nested holder defers creating the instance until first use, and JVM class initialization
    // guarantees exactly one instance.
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return PreMasakViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final PreMasakViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PreMasakViewModel_HiltModules_KeyModule_ProvideFactory();

    public static PreMasakViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
