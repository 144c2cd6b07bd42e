/*
 * Registers AddressListViewModel with Hilt's view model map in two halves. KeyModule, installed in
 * the activity-retained component, adds the class to the key set. BindsModule, installed in the
 * view model component, maps the same class key to the instance typed as ViewModel. Both halves
 * use LazyClassKey on the same class so their entries match.
 */
package com.dorvano.core.feature.addresslist;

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
    topLevelClass = AddressListViewModel.class
)
public final class AddressListViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(AddressListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean carries no data; only the presence of the entry under this class key matters.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds the concrete AddressListViewModel to the ViewModel type, so the map value is the view
     * model instance itself.
     */
    @Binds
    @IntoMap
    @LazyClassKey(AddressListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bind(AddressListViewModel viewModel);
  }
}
