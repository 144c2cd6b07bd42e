/*
 * Offers the Boolean marker from FoodPromoListViewModel_HiltModules.KeyModule as a Factory, and
 * shares one instance of that Factory. create returns the single INSTANCE held in InstanceHolder.
 * get boxes the result of provide, and provide forwards to the module method, so every call yields
 * true.
 */
package com.dorvano.food.feature.promotion.vivewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class FoodPromoListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FoodPromoListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return FoodPromoListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder class whose INSTANCE is built when the JVM first initialises the holder, which happens
   * on the first call to create.
   */
  public static final class InstanceHolder {
    public static final FoodPromoListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FoodPromoListViewModel_HiltModules_KeyModule_ProvideFactory();

    public static FoodPromoListViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
