/*
 * Offers the Boolean marker from PromoCategoryListViewModel_HiltModules.KeyModule as a Factory,
 * with one shared instance. create hands out the INSTANCE held in InstanceHolder. get boxes
 * provide's result, and provide forwards to the module method, so each call yields true.
 */
package com.dorvano.food.feature.promotion.vivewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PromoCategoryListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PromoCategoryListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return PromoCategoryListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Nested holder whose INSTANCE is built when the JVM initialises it, which happens on the first
   * create call.
   */
  public static final class InstanceHolder {
    public static final PromoCategoryListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PromoCategoryListViewModel_HiltModules_KeyModule_ProvideFactory();

    public static PromoCategoryListViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
