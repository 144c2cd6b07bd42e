/*
 * Supplies the Boolean key-set entry for FoodMainViewModel by delegating to KeyModule.provide,
 * which returns true. The factory holds no state, so create always returns the one shared instance
 * kept in InstanceHolder, which the class loader initializes on first access.
 */
package com.dorvano.food.feature.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class FoodMainViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FoodMainViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return FoodMainViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final FoodMainViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FoodMainViewModel_HiltModules_KeyModule_ProvideFactory();

    public static FoodMainViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
