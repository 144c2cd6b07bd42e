/*
 * Registers GFAddressListViewModel with Hilt's view model map in two halves. KeyModule adds the
 * class key to the key set in the activity-retained component. BindsModule maps the same class key
 * to the view model binding in the view model component.
 */
package com.dorvano.finance.gfdashboard.ui.profile.address.addresslist;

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
    topLevelClass = GFAddressListViewModel.class
)
public final class GFAddressListViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(GFAddressListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Always true; the entry under this class key is what records the view model in the key set.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Exposes the concrete view model as ViewModel under the same class key that KeyModule uses,
     * so the key set and the binding map name the same class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(GFAddressListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bind(GFAddressListViewModel viewModel);
  }
}
