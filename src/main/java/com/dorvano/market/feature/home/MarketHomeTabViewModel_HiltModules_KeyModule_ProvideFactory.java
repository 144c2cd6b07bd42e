/*
 * Wraps KeyModule.provide() as a Boolean factory for MarketHomeTabViewModel's key-set entry. Since
 * the factory has no fields, create() always returns the single shared instance.
 */
package com.dorvano.market.feature.home;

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
public final class MarketHomeTabViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MarketHomeTabViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MarketHomeTabViewModel_HiltModules.KeyModule.provide();
  }

  // Holder idiom: INSTANCE is built once, on first access to this nested class, by JVM class
  // initialization rather than explicit locking.
  public static final class InstanceHolder {
    public static final MarketHomeTabViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MarketHomeTabViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
