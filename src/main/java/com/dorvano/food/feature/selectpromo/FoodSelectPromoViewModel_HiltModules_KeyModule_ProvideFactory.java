/*
 * Adapts the key module's provide method to a Dagger Factory<Boolean>. A single shared instance
 * answers every request and always returns true.
 */
package com.dorvano.food.feature.selectpromo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class FoodSelectPromoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result of provide to satisfy the Factory interface.
    return provide();
  }

  public static FoodSelectPromoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the shared instance instead of allocating one, since the factory keeps no state.
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return FoodSelectPromoViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holding INSTANCE in a nested class means it is built on first use of the holder.
   */
  public static final class InstanceHolder {
    public static final FoodSelectPromoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FoodSelectPromoViewModel_HiltModules_KeyModule_ProvideFactory();

    public static FoodSelectPromoViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
