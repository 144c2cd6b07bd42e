/*
 * Two Dagger modules tie TrackingAddressUpdateAddressInfoViewModel into Hilt's view model lookup.
 * One marks the class in a key map in the activity-retained component. The other binds the
 * instance as a ViewModel in the view model component, under the same lazy class key.
 */
package com.dorvano.finance.gfdashboard.ui.tracking.agtaddressupdate.addressinfo;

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
    topLevelClass = TrackingAddressUpdateAddressInfoViewModel.class
)
public final class TrackingAddressUpdateAddressInfoViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    // Registers the view model class in Hilt's view model key set.
    @Provides
    @IntoMap
    @LazyClassKey(TrackingAddressUpdateAddressInfoViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is always true; only the presence of the class key in the map carries meaning.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    /**
     * Binds adds no construction logic; the instance comes from whatever binding Dagger has for
     * the view model type.
     */
    @Binds
    @IntoMap
    @LazyClassKey(TrackingAddressUpdateAddressInfoViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TrackingAddressUpdateAddressInfoViewModel vm);
  }
}
