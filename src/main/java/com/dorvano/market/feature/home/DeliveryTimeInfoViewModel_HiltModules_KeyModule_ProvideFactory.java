/*
 * Wraps KeyModule.provide() as a Boolean factory for the key-set entry of
 * DeliveryTimeInfoViewModel. The factory holds no state, so create() returns one shared instance
 * and get() boxes the constant true.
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
public final class DeliveryTimeInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DeliveryTimeInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DeliveryTimeInfoViewModel_HiltModules.KeyModule.provide();
  }

  // Holder idiom: the JVM builds INSTANCE on first access to InstanceHolder, lazily and once, with
  // no locking in this class.
  public static final class InstanceHolder {
    public static final DeliveryTimeInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeliveryTimeInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
