/*
 * Supplies KeyModule's map value through one shared factory object; get and provide both return
 * the module's constant true.
 */
package com.dorvano.food.feature.track;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class FoodTrackOrderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FoodTrackOrderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return FoodTrackOrderViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM creates INSTANCE lazily, when create first touches this holder class, and every later
   * call returns that same object.
   */
  public static final class InstanceHolder {
    public static final FoodTrackOrderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FoodTrackOrderViewModel_HiltModules_KeyModule_ProvideFactory();

    public static FoodTrackOrderViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
