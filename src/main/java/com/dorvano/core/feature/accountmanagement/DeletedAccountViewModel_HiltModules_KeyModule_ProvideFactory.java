/*
 * Dagger factory behind DeletedAccountViewModel_HiltModules.KeyModule.provide(), the boolean that
 * marks DeletedAccountViewModel as a key in Hilt's view model key set. It holds no state, so
 * create() always hands back the single INSTANCE from the nested InstanceHolder class, which the
 * JVM initializes on first use.
 */
package com.dorvano.core.feature.accountmanagement;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class DeletedAccountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive true to Boolean.
    return provide();
  }

  public static DeletedAccountViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return DeletedAccountViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final DeletedAccountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeletedAccountViewModel_HiltModules_KeyModule_ProvideFactory();

    public static DeletedAccountViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
