/*
 * Exposes KeyModule's key-set entry as a Factory<Boolean> by delegating to KeyModule.provide,
 * which always returns true. The factory holds no state, so create hands every caller the single
 * shared instance held in InstanceHolder.
 */
package com.dorvano.food.feature.specialoffers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SpecialOffersScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  /**
   * Boxes the primitive result into a Boolean.
   */
  @Override
  public Boolean get() {
    return provide();
  }

  public static SpecialOffersScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return SpecialOffersScreenViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Following Java's class-initialization rules, INSTANCE is created when InstanceHolder is first
   * accessed, not when the outer class loads.
   */
  public static final class InstanceHolder {
    public static final SpecialOffersScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SpecialOffersScreenViewModel_HiltModules_KeyModule_ProvideFactory();

    public static SpecialOffersScreenViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
