/*
 * Exposes KeyModule's key-set entry as a Dagger Factory of Boolean. Both get() and the static
 * provide() delegate to KeyModule.provide(), which returns true. The factory holds no state, so
 * create() returns the single shared instance held in InstanceHolder.
 */
package com.dorvano.food.feature.foodorderdetail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class FoodOrderDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FoodOrderDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return FoodOrderDetailViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * A nested holder class means INSTANCE is built only when the holder is first touched, which
   * happens on the first create() call.
   */
  public static final class InstanceHolder {
    public static final FoodOrderDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FoodOrderDetailViewModel_HiltModules_KeyModule_ProvideFactory();

    public static FoodOrderDetailViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
