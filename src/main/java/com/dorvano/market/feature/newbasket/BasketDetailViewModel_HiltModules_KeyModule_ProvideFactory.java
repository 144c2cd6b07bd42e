/*
 * Supplies the Boolean for KeyModule's key-set entry by delegating to KeyModule.provide(), and
 * hands out one shared factory through create, since the factory holds no state.
 */
package com.dorvano.market.feature.newbasket;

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
public final class BasketDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BasketDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return BasketDetailViewModel_HiltModules.KeyModule.provide();
  }

  // The JVM initializes this holder class once, on the first use of getInstance, so INSTANCE is
  // built lazily and every caller gets the same object without locking.
  public static final class InstanceHolder {
    public static final BasketDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BasketDetailViewModel_HiltModules_KeyModule_ProvideFactory();

    public static BasketDetailViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
