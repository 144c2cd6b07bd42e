/*
 * Supplies the Boolean for KeyModule's key-set entry by delegating to KeyModule.provide, so it
 * yields true on every call.
 */
package com.dorvano.finance.gfdashboard.ui.dashboard.productandservicefee;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ProductAndServiceFeeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ProductAndServiceFeeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so every create call returns the one instance kept in
    // InstanceHolder. That instance is built when the nested class is first loaded.
    return InstanceHolder.getInstance();
  }

  /**
   * Static so callers need no instance; get() boxes this result into a Boolean.
   */
  public static boolean provide() {
    return ProductAndServiceFeeViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final ProductAndServiceFeeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProductAndServiceFeeViewModel_HiltModules_KeyModule_ProvideFactory();

    public static ProductAndServiceFeeViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
