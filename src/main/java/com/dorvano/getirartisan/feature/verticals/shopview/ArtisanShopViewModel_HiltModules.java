/*
 * Registers ArtisanShopViewModel with Hilt's view model lookup in two parts. BindsModule puts the
 * instance into the view model map of ViewModelComponent, and KeyModule adds the class to the key
 * set held in ActivityRetainedComponent.
 */
package com.dorvano.getirartisan.feature.verticals.shopview;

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
    topLevelClass = ArtisanShopViewModel.class
)
public final class ArtisanShopViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds the concrete view model into the map under its class key, so it can be found by class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ArtisanShopViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(ArtisanShopViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(ArtisanShopViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
