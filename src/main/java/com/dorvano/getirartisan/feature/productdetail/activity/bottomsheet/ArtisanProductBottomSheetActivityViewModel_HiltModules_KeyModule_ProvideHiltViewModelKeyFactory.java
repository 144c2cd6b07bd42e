package com.dorvano.getirartisan.feature.productdetail.activity.bottomsheet;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory for the key-set marker. It holds no state, so one shared instance serves every caller.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ArtisanProductBottomSheetActivityViewModel_HiltModules_KeyModule_ProvideHiltViewModelKeyFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideHiltViewModelKey();
  }

  public static ArtisanProductBottomSheetActivityViewModel_HiltModules_KeyModule_ProvideHiltViewModelKeyFactory create(
      ) {
    return InstanceHolder.getInstance();
  }

  /**
   * This always returns true.
   */
  public static boolean provideHiltViewModelKey() {
    return ArtisanProductBottomSheetActivityViewModel_HiltModules.KeyModule.provideHiltViewModelKey();
  }

  /**
   * The holder class delays creating INSTANCE until create() first uses it, and class
   * initialization keeps that thread-safe.
   */
  public static final class InstanceHolder {
    public static final ArtisanProductBottomSheetActivityViewModel_HiltModules_KeyModule_ProvideHiltViewModelKeyFactory INSTANCE = new ArtisanProductBottomSheetActivityViewModel_HiltModules_KeyModule_ProvideHiltViewModelKeyFactory();

    public static ArtisanProductBottomSheetActivityViewModel_HiltModules_KeyModule_ProvideHiltViewModelKeyFactory getInstance() {
      return INSTANCE;
    }
  }
}
