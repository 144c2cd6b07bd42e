/*
 * Registers MixAndMatchBottomSheetViewModel with Hilt's view model lookup in two parts.
 * BindsModule, installed in ViewModelComponent, puts the view model into the HiltViewModelMap
 * under its class key, so it is built in that component on request. KeyModule, installed in
 * ActivityRetainedComponent, adds the same class key to the KeySet with the value true, marking
 * the class as a Hilt view model.
 */
package com.dorvano.market.feature.mixandmatch;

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
    topLevelClass = MixAndMatchBottomSheetViewModel.class
)
public final class MixAndMatchBottomSheetViewModel_HiltModules {

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {

    @Binds
    @IntoMap
    @LazyClassKey(MixAndMatchBottomSheetViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MixAndMatchBottomSheetViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {

    @Provides
    @IntoMap
    @LazyClassKey(MixAndMatchBottomSheetViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
