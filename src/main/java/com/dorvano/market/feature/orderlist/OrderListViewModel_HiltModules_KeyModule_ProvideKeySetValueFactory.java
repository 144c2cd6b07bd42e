package com.dorvano.market.feature.orderlist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Supplies the key set marker for OrderListViewModel. It has no dependencies, so one shared
 * instance serves every caller.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class OrderListViewModel_HiltModules_KeyModule_ProvideKeySetValueFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideKeySetValue();
  }

  /**
   * Always returns true, the marker value from KeyModule.
   */
  public static boolean provideKeySetValue() {
    return OrderListViewModel_HiltModules.KeyModule.provideKeySetValue();
  }

  public static OrderListViewModel_HiltModules_KeyModule_ProvideKeySetValueFactory create() {
    return InstanceHolder.getInstance();
  }

  /**
   * The single instance is built when this holder class is first loaded, on the first create()
   * call, with no locking of its own.
   */
  public static final class InstanceHolder {
    public static final OrderListViewModel_HiltModules_KeyModule_ProvideKeySetValueFactory INSTANCE = new OrderListViewModel_HiltModules_KeyModule_ProvideKeySetValueFactory();

    public static OrderListViewModel_HiltModules_KeyModule_ProvideKeySetValueFactory getInstance() {
      return INSTANCE;
    }
  }
}
