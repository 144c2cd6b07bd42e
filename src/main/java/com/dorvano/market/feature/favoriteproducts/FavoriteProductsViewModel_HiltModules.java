/*
 * Registers FavoriteProductsViewModel with Hilt's view model lookup in two parts under the same
 * class key. KeyModule adds the class key, with a true value, to the key set in the
 * activity-retained component. BindsModule binds the concrete view model into the ViewModel map in
 * the view model component.
 */
package com.dorvano.market.feature.favoriteproducts;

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
    topLevelClass = FavoriteProductsViewModel.class
)
public final class FavoriteProductsViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(FavoriteProductsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(FavoriteProductsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bind(FavoriteProductsViewModel vm);
  }
}
