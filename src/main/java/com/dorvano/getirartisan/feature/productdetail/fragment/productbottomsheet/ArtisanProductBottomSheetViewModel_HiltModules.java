/*
 * Registers the bottom-sheet view model with Hilt's view-model lookup in two halves. BindsModule
 * puts the class into the view-model map inside the view-model component. KeyModule adds the same
 * class key to the key set in the activity-retained component, and Hilt's fragment factory checks
 * that set.
 */
package com.dorvano.getirartisan.feature.productdetail.fragment.productbottomsheet;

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
    topLevelClass = ArtisanProductBottomSheetViewModel.class
)
public final class ArtisanProductBottomSheetViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(ArtisanProductBottomSheetViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ArtisanProductBottomSheetViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(ArtisanProductBottomSheetViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
