/*
 * Supplies the key-set entry for DobProductsViewModel as a Factory<Boolean> by delegating to
 * KeyModule.provide. The factory holds no state, so create() returns one shared instance from
 * InstanceHolder. The JVM initializes that instance lazily and thread-safely on first access to
 * the nested class.
 */
package com.dorvano.finance.gfdob.presentation.addressv3.products;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class DobProductsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  /**
   * Boxes the primitive from provide() to satisfy Factory<Boolean>.
   */
  @Override
  public Boolean get() {
    return provide();
  }

  public static DobProductsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return DobProductsViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final DobProductsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DobProductsViewModel_HiltModules_KeyModule_ProvideFactory();

    public static DobProductsViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
