package com.dorvano.food.productdetail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Holds no state, so create() returns the single shared instance.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class FoodProductDetailViewModel_HiltModules_KeyModule_ProvideKeySetFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Always true. The key-set entry under FoodProductDetailViewModel's class is what carries the
    // meaning, not this value.
    return provideKeySet();
  }

  public static FoodProductDetailViewModel_HiltModules_KeyModule_ProvideKeySetFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provideKeySet() {
    // Delegates to the module method so the marker value is defined in one place.
    return FoodProductDetailViewModel_HiltModules.KeyModule.provideKeySet();
  }

  public static final class InstanceHolder {
    public static final FoodProductDetailViewModel_HiltModules_KeyModule_ProvideKeySetFactory INSTANCE = new FoodProductDetailViewModel_HiltModules_KeyModule_ProvideKeySetFactory();

    public static FoodProductDetailViewModel_HiltModules_KeyModule_ProvideKeySetFactory getInstance() {
      return INSTANCE;
    }
  }
}
