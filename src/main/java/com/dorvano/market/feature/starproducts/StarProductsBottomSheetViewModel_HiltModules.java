/*
 * Registers StarProductsBottomSheetViewModel with Hilt in two parts. BindsModule puts the
 * ViewModel into the ViewModel component's map under its class key, and KeyModule adds the same
 * class key to a key set in the activity retained component, which lets the Hilt ViewModel factory
 * know this class is one it can create.
 */
package com.dorvano.market.feature.starproducts;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = StarProductsBottomSheetViewModel.class
)
public final class StarProductsBottomSheetViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds the concrete ViewModel as a ViewModel entry in the map, keyed lazily by its class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(StarProductsBottomSheetViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bind(StarProductsBottomSheetViewModel starProductsBottomSheetViewModel);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Only the key matters here; the true value marks the class as present in the key set.
     */
    @Provides
    @IntoMap
    @LazyClassKey(StarProductsBottomSheetViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
