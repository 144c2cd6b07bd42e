/*
 * Registers MoveBasketBottomSheetViewModel for Hilt's ViewModel lookup through two map entries
 * keyed by the ViewModel class. BindsModule, installed in the ViewModel component, maps that key
 * to the instance. KeyModule, installed in the activity-retained component, adds the same key to
 * the key set with the value true.
 */
package com.dorvano.market.feature.movebasket;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = MoveBasketBottomSheetViewModel.class
)
public final class MoveBasketBottomSheetViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(MoveBasketBottomSheetViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MoveBasketBottomSheetViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(MoveBasketBottomSheetViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
