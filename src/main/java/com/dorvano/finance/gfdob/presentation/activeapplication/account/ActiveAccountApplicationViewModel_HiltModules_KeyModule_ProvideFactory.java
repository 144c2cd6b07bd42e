/*
 * Supplies the key-set entry for ActiveAccountApplicationViewModel as a Dagger factory. get()
 * delegates to the module method, so the factory always yields true, and create() hands out one
 * shared instance.
 */
package com.dorvano.finance.gfdob.presentation.activeapplication.account;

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
public final class ActiveAccountApplicationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  // Boxes the primitive true into a Boolean to satisfy Factory<Boolean>.
  @Override
  public Boolean get() {
    return provide();
  }

  public static ActiveAccountApplicationViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return ActiveAccountApplicationViewModel_HiltModules.KeyModule.provide();
  }

  // The JVM initialises this nested holder class on first access, so INSTANCE is built lazily and
  // only once, without explicit locking.
  public static final class InstanceHolder {
    public static final ActiveAccountApplicationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ActiveAccountApplicationViewModel_HiltModules_KeyModule_ProvideFactory();

    public static ActiveAccountApplicationViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
