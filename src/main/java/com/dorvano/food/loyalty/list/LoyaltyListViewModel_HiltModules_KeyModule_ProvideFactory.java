/*
 * Supplies the key-set entry for LoyaltyListViewModel as a Boolean by delegating to
 * KeyModule.provide, which returns true. The factory holds no state, so create() hands out one
 * shared instance kept by InstanceHolder and built when that holder class is first loaded.
 */
package com.dorvano.food.loyalty.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class LoyaltyListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // get() boxes the primitive result into a Boolean.
    return provide();
  }

  public static LoyaltyListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return LoyaltyListViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final LoyaltyListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoyaltyListViewModel_HiltModules_KeyModule_ProvideFactory();

    public static LoyaltyListViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
