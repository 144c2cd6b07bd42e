/*
 * Supplies the Boolean marker from KeyModule to Dagger's key-set map. get and the static provide
 * both delegate to KeyModule.provide, which returns true.
 */
package com.dorvano.local.returnorder.ui.fragment.demandsummary;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ArtisanCreateReturnRequestSummaryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ArtisanCreateReturnRequestSummaryViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // Returns the one shared instance held in InstanceHolder, because the factory keeps no state.
    // The nested class is initialised only on first use, so the instance is created lazily.
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return ArtisanCreateReturnRequestSummaryViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final ArtisanCreateReturnRequestSummaryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ArtisanCreateReturnRequestSummaryViewModel_HiltModules_KeyModule_ProvideFactory();

    public static ArtisanCreateReturnRequestSummaryViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
