/*
 * Supplies the Boolean for VirtualPosViewModel's entry in the key set by delegating to
 * KeyModule.provide, which always returns true. The factory holds no state, so create returns one
 * shared instance from InstanceHolder rather than building a new one.
 */
package com.dorvano.finance.gfkyc.base.agent.virtualpos;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VirtualPosViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static VirtualPosViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return VirtualPosViewModel_HiltModules.KeyModule.provide();
  }

  // Holds the single instance in a static field. Java class initialization builds it once, when
  // the holder class is first used.
  public static final class InstanceHolder {
    public static final VirtualPosViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VirtualPosViewModel_HiltModules_KeyModule_ProvideFactory();

    public static VirtualPosViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
