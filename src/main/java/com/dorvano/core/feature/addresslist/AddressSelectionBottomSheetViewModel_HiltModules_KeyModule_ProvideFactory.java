/*
 * Exposes KeyModule.provide as a stateless Factory<Boolean> for the key-set entry of
 * AddressSelectionBottomSheetViewModel. get and provide both return the constant from KeyModule,
 * and create always returns the single INSTANCE kept in the nested holder class.
 */
package com.dorvano.core.feature.addresslist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AddressSelectionBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive true from provide is autoboxed to Boolean here.
    return provide();
  }

  public static AddressSelectionBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // No new object per call; the same INSTANCE is shared, and the holder class defers building it
    // until first use.
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return AddressSelectionBottomSheetViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final AddressSelectionBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddressSelectionBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory();

    public static AddressSelectionBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
