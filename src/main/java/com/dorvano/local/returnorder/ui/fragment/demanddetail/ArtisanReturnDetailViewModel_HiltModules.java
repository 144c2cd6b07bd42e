/*
 * Registers the detail view model with Hilt's view model support through two map entries keyed by
 * its class, one in each of two components.
 */
package com.dorvano.local.returnorder.ui.fragment.demanddetail;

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
    topLevelClass = ArtisanReturnDetailViewModel.class
)
public final class ArtisanReturnDetailViewModel_HiltModules {
  /**
   * Key-set entry in the activity-retained component. Its presence tells Hilt's fragment view
   * model factory that this class is one Hilt builds.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(ArtisanReturnDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  /**
   * Maps the class to its instance inside the view model component, where Hilt looks it up once
   * the key-set check has passed.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(ArtisanReturnDetailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ArtisanReturnDetailViewModel vm);
  }
}
