/*
 * Factory behind the key module's provide() method, so Dagger can obtain the key-set entry for
 * LocalsPromoCategoryListViewModel. It keeps no state. create() returns one shared instance held
 * in a nested class, and get() boxes the boolean that provide() returns.
 */
package com.dorvano.local.features.promotion.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocalsPromoCategoryListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive into Boolean, since Factory is generic over a reference type.
    return provide();
  }

  public static LocalsPromoCategoryListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static boolean provide() {
    return LocalsPromoCategoryListViewModel_HiltModules.KeyModule.provide();
  }

  // The JVM initializes this holder class only when instance() is first used, so the shared
  // factory is created lazily and exactly once.
  public static final class InstanceHolder {
    public static final LocalsPromoCategoryListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LocalsPromoCategoryListViewModel_HiltModules_KeyModule_ProvideFactory();

    public static LocalsPromoCategoryListViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
