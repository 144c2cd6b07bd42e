/*
 * Supplies the key-set entry for the create-return view model as a Dagger factory whose get()
 * always returns true. The value only marks presence, and the map key carries the meaning.
 */
package com.dorvano.local.returnorder.ui.fragment.demandcreate;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ArtisanCreateReturnRequestCreateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ArtisanCreateReturnRequestCreateViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return ArtisanCreateReturnRequestCreateViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holds one stateless instance, created when the holder class loads, so create() hands out that
   * same object on every call and never allocates.
   */
  public static final class InstanceHolder {
    public static final ArtisanCreateReturnRequestCreateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ArtisanCreateReturnRequestCreateViewModel_HiltModules_KeyModule_ProvideFactory();

    public static ArtisanCreateReturnRequestCreateViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
