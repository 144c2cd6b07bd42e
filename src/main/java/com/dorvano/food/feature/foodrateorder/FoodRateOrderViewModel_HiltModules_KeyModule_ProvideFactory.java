/*
 * Factory for the boolean that marks FoodRateOrderViewModel in Hilt's view-model key set. It has
 * no state and no dependencies, so one shared instance serves every caller. get() returns
 * KeyModule.provide's value, boxed as a Boolean.
 */
package com.dorvano.food.feature.foodrateorder;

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
public final class FoodRateOrderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FoodRateOrderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the single shared factory instead of allocating a new one on each call.
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return FoodRateOrderViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Created once, on first use of InstanceHolder, by the JVM's class initialisation, which
     * defers the allocation until create is first called.
     */
    public static final FoodRateOrderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FoodRateOrderViewModel_HiltModules_KeyModule_ProvideFactory();

    public static FoodRateOrderViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
