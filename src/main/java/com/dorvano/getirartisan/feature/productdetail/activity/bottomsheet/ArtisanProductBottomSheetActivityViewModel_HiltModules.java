/*
 * Registers the product bottom sheet view model with Hilt in two parts. BindsModule puts the
 * instance into the Hilt view model map of the ViewModelComponent. KeyModule adds the class key to
 * a key set in the ActivityRetainedComponent.
 */
package com.dorvano.getirartisan.feature.productdetail.activity.bottomsheet;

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
    topLevelClass = ArtisanProductBottomSheetActivityViewModel.class
)
public final class ArtisanProductBottomSheetActivityViewModel_HiltModules {

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {

    @Binds
    @IntoMap
    @LazyClassKey(ArtisanProductBottomSheetActivityViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(ArtisanProductBottomSheetActivityViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {

    @Provides
    @IntoMap
    @LazyClassKey(ArtisanProductBottomSheetActivityViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provideHiltViewModelKey() {
      // The boolean carries no data; only the presence of the class key in the set matters.
      return true;
    }
  }
}
