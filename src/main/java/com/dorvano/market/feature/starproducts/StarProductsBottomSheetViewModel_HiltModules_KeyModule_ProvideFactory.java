/*
 * Supplies the true value of KeyModule.provide as a Boolean to Dagger for the ViewModel key set.
 * The factory holds no state, so create returns one shared instance held in InstanceHolder, and
 * get delegates through provide to the module method.
 */
package com.dorvano.market.feature.starproducts;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class StarProductsBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static StarProductsBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the shared instance instead of building a new one, since the factory carries no
    // providers.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return StarProductsBottomSheetViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Nested holder, so the shared instance is created when the holder class is first used.
   */
  public static final class InstanceHolder {
    public static final StarProductsBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StarProductsBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
