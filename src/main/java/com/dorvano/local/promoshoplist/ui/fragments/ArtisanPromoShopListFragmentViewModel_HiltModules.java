/*
 * Registers ArtisanPromoShopListFragmentViewModel with Hilt's view model lookup by contributing to
 * two maps keyed by the view model class.
 */
package com.dorvano.local.promoshoplist.ui.fragments;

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
    topLevelClass = ArtisanPromoShopListFragmentViewModel.class
)
public final class ArtisanPromoShopListFragmentViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Contributes true to the activity-retained key set, telling Hilt's view model factory that
     * this class is one it builds.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ArtisanPromoShopListFragmentViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Puts the concrete view model into the ViewModel map of the view model component under the
     * same class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ArtisanPromoShopListFragmentViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(ArtisanPromoShopListFragmentViewModel viewModel);
  }
}
