/*
 * Registers ShelfProductListViewModel with Hilt's view model lookup in two halves. BindsModule
 * puts the view model into the ViewModel map of the view model component. KeyModule adds its class
 * key to the key set in the activity-retained component. Both halves use the same lazy class key,
 * so the two entries line up.
 */
package com.dorvano.getirartisan.feature.shopdetail.ui.fragment.productlist;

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
    topLevelClass = ShelfProductListViewModel.class
)
public final class ShelfProductListViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(ShelfProductListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bind(ShelfProductListViewModel viewModel);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(ShelfProductListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
    // The value is a fixed true; only the key's presence in the set matters.
    return true;
  }
  }
}
