/*
 * Supplies the Boolean for the KeyModule map entry by delegating to KeyModule.provide, which
 * always returns true. The factory holds no state, so create hands back one shared instance from
 * InstanceHolder.
 */
package com.dorvano.market.feature.movebasket;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MoveBasketBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MoveBasketBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static boolean provide() {
    return MoveBasketBottomSheetViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Initialised the first time InstanceHolder is used, which here is the first create call.
     */
    public static final MoveBasketBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MoveBasketBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory();

    public static MoveBasketBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
