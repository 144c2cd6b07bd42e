/*
 * Registers PromoProductListViewModel with Hilt's ViewModel support through two modules, both
 * keyed by the ViewModel class. KeyModule adds an entry to the key set in the activity-retained
 * component, marking the class as one Hilt knows. BindsModule puts the ViewModel instance itself
 * into the ViewModel map in the ViewModel component.
 */
package com.dorvano.market.feature.promoproductlist;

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
    topLevelClass = PromoProductListViewModel.class
)
public final class PromoProductListViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(PromoProductListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provideKeySetEntry() {
      // Only the class key matters in this set; the value is always true.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(PromoProductListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(PromoProductListViewModel promoProductListViewModel);
  }
}
