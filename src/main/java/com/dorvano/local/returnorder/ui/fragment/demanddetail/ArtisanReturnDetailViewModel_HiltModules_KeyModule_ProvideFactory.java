/*
 * Dagger factory for the detail view model's key-set entry. get() always returns true, because
 * only the presence of the key matters.
 */
package com.dorvano.local.returnorder.ui.fragment.demanddetail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ArtisanReturnDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ArtisanReturnDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return ArtisanReturnDetailViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Keeps one stateless instance, created on class load, that create() returns to every caller.
   */
  public static final class InstanceHolder {
    public static final ArtisanReturnDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ArtisanReturnDetailViewModel_HiltModules_KeyModule_ProvideFactory();

    public static ArtisanReturnDetailViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
