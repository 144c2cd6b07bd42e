/*
 * Registers the create-return view model with Hilt's view model support through two map entries,
 * both keyed by the view model's class.
 */
package com.dorvano.local.returnorder.ui.fragment.demandcreate;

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
    topLevelClass = ArtisanCreateReturnRequestCreateViewModel.class
)
public final class ArtisanCreateReturnRequestCreateViewModel_HiltModules {
  /**
   * Adds the class to the key set in the activity-retained component. Hilt's fragment view model
   * factory checks this set to decide whether a requested view model is one it must build.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(ArtisanCreateReturnRequestCreateViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  /**
   * Binds the class to its instance in the view model component's map, so Hilt can create the view
   * model when the key-set entry above is present.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(ArtisanCreateReturnRequestCreateViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ArtisanCreateReturnRequestCreateViewModel vm);
  }
}
