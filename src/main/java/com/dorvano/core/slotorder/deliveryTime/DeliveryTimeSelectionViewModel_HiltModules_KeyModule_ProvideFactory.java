/*
 * Dagger factory for the key-set entry of DeliveryTimeSelectionViewModel. get() boxes the true
 * value returned by KeyModule.provide().
 */
package com.dorvano.core.slotorder.deliveryTime;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class DeliveryTimeSelectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DeliveryTimeSelectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return DeliveryTimeSelectionViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder class on first use of create(), giving one shared instance
   * built lazily; it can be shared because the factory keeps no state.
   */
  public static final class InstanceHolder {
    public static final DeliveryTimeSelectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeliveryTimeSelectionViewModel_HiltModules_KeyModule_ProvideFactory();

    public static DeliveryTimeSelectionViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
