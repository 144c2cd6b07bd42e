/*
 * Registers ArtisanCreateReturnRequestResultViewModel with Hilt's view model lookup, in two maps
 * keyed by its class. KeyModule lives in the activity-retained component and only marks the class
 * as known. BindsModule lives in the view model component and supplies the actual instance as a
 * ViewModel.
 */
package com.dorvano.local.returnorder.ui.fragment.demandresult;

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
    topLevelClass = ArtisanCreateReturnRequestResultViewModel.class
)
public final class ArtisanCreateReturnRequestResultViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(ArtisanCreateReturnRequestResultViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value carries no meaning, because the map key alone records that this view model can
      // be created.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds rather than provides, so the instance comes from the view model's own binding, and
     * this method has no body.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ArtisanCreateReturnRequestResultViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ArtisanCreateReturnRequestResultViewModel vm);
  }
}
