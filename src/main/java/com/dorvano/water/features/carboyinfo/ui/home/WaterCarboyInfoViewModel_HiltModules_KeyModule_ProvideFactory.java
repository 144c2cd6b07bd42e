/*
 * Supplies the key-set entry for WaterCarboyInfoViewModel as a Dagger factory. get and the static
 * provide both delegate to KeyModule.provide, and create returns one shared instance, which holds
 * no state, kept in a nested holder class.
 */
package com.dorvano.water.features.carboyinfo.ui.home;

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
public final class WaterCarboyInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WaterCarboyInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return WaterCarboyInfoViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class delays building the instance until first use, and Java's class initialization
  // makes that lazy creation thread-safe.
  public static final class InstanceHolder {
    public static final WaterCarboyInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WaterCarboyInfoViewModel_HiltModules_KeyModule_ProvideFactory();

    public static WaterCarboyInfoViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
