/*
 * Supplies the boolean from KeyModule.provide() to Dagger as a Factory<Boolean>, using one shared
 * factory instance.
 */
package com.dorvano.market.feature.checkoutmvvm;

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
public final class MarketCheckoutViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result of provide() into a Boolean, as Factory<Boolean> requires.
    return provide();
  }

  // Returns the same object on every call. The JVM initializes InstanceHolder only on its first
  // access, so INSTANCE is created lazily and only once, even when several threads call this at
  // the same time.
  public static MarketCheckoutViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static boolean provide() {
    return MarketCheckoutViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final MarketCheckoutViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MarketCheckoutViewModel_HiltModules_KeyModule_ProvideFactory();

    public static MarketCheckoutViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
