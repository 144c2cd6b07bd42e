/*
 * Supplies the Boolean true that KeyModule contributes for FoodInvoiceViewModel's key-set entry;
 * get() and the static provide() both delegate to KeyModule.provide.
 */
package com.dorvano.food.feature.invoice;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class FoodInvoiceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Hands out one shared instance from InstanceHolder, since the factory keeps no state.
   */
  public static FoodInvoiceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return FoodInvoiceViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * A nested holder class means INSTANCE is created on first use of getInstance, under the JVM's
   * class initialization guarantees.
   */
  public static final class InstanceHolder {
    public static final FoodInvoiceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FoodInvoiceViewModel_HiltModules_KeyModule_ProvideFactory();

    public static FoodInvoiceViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
