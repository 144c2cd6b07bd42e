/*
 * Supplies the key-set entry for FoodCriteriaViewModel by delegating to KeyModule.provide, which
 * always returns true.
 */
package com.dorvano.food.feature.criteria;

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
public final class FoodCriteriaViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result because Factory is typed on Boolean.
    return provide();
  }

  public static FoodCriteriaViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so one shared instance serves every caller.
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return FoodCriteriaViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first used, not when the outer class loads.
     */
    public static final FoodCriteriaViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FoodCriteriaViewModel_HiltModules_KeyModule_ProvideFactory();

    public static FoodCriteriaViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
