/*
 * Dagger factory for KeyModule's key-set entry for FreshProductPickerBottomSheetViewModel. It
 * keeps no fields, so create always returns the one INSTANCE held in InstanceHolder. get() boxes
 * the result of the static provide(), which forwards to KeyModule.provide and so always yields
 * true.
 */
package com.dorvano.market.feature.freshproductpicker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class FreshProductPickerBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FreshProductPickerBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return FreshProductPickerBottomSheetViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Because INSTANCE lives in a nested class, JVM class initialization creates it on the first
   * create() call, without locks.
   */
  public static final class InstanceHolder {
    public static final FreshProductPickerBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FreshProductPickerBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory();

    public static FreshProductPickerBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
