/*
 * Exposes the constant true from OrderSuccessViewModel_HiltModules.KeyModule.provide as a Boolean
 * factory, shared through a single instance in InstanceHolder.
 */
package com.dorvano.core.feature.ordersuccess;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class OrderSuccessViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result to satisfy Factory<Boolean>.
    return provide();
  }

  public static OrderSuccessViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the one shared instance, since the factory holds no state.
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return OrderSuccessViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first initialised, which happens on the first create() call.
     */
    public static final OrderSuccessViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OrderSuccessViewModel_HiltModules_KeyModule_ProvideFactory();

    public static OrderSuccessViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
