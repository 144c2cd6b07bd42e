/*
 * Registers ArtisanOrderListViewModel with Hilt's view model machinery through two modules. One
 * module binds the view model into a class-keyed map of ViewModel instances inside the view model
 * component. The other puts a marker entry for the same class key into the key set held by the
 * activity-retained component. The view model factory therefore finds the class in the key set and
 * then builds it from the map.
 */
package com.dorvano.local.orderlist.ui;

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
    topLevelClass = ArtisanOrderListViewModel.class
)
public final class ArtisanOrderListViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Exposes the concrete view model as a ViewModel map entry keyed by its class. A lazy class
     * key is used, so the class is referenced by name rather than loaded eagerly.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ArtisanOrderListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bind(ArtisanOrderListViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Only the map key matters here. The value true is a fixed marker that records the class as a
     * Hilt view model.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ArtisanOrderListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
