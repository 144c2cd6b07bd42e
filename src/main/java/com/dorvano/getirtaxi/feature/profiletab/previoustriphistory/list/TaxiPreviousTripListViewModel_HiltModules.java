/*
 * Registers TaxiPreviousTripListViewModel with Hilt's view model lookup through two map entries,
 * both keyed lazily by the class. BindsModule, in ViewModelComponent, maps the key to the view
 * model instance. KeyModule, in ActivityRetainedComponent, adds the same key to the key set.
 */
package com.dorvano.getirtaxi.feature.profiletab.previoustriphistory.list;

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
    topLevelClass = TaxiPreviousTripListViewModel.class
)
public final class TaxiPreviousTripListViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(TaxiPreviousTripListViewModel.class)
    public abstract ViewModel binds(TaxiPreviousTripListViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(TaxiPreviousTripListViewModel.class)
    public static boolean provide() {
      // Only the key's presence in the key-set map matters for this entry. The constant true has
      // no other use in the shown code.
      return true;
    }
  }
}
