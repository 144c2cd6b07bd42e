/*
 * Supplies KeyModule's key-set entry as a Factory<Boolean> that always yields true by delegating
 * to KeyModule.provide(). The factory holds no state, so create() returns one shared instance from
 * InstanceHolder instead of allocating a new one.
 */
package com.dorvano.getirartisan.feature.shopdetail.ui.fragment.productlist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ShelfProductListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ShelfProductListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return ShelfProductListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Nested holder: INSTANCE is built when this class is first initialized, which happens on the
   * first getInstance() call from create(), not when the outer factory class loads.
   */
  public static final class InstanceHolder {
    public static final ShelfProductListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShelfProductListViewModel_HiltModules_KeyModule_ProvideFactory();

    public static ShelfProductListViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
