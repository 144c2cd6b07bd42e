/*
 * Registers VehiclesAndPricesViewModel with Hilt's view model support in two parts. KeyModule,
 * installed in the activity-retained component, adds the class to the set of keys that Hilt may
 * create. BindsModule, installed in the view model component, maps the same class key to the view
 * model instance. The shared LazyClassKey is what pairs the two entries.
 */
package com.dorvano.moov.vehiclesandprices.impl.presentation;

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
    topLevelClass = VehiclesAndPricesViewModel.class
)
public final class VehiclesAndPricesViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(VehiclesAndPricesViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is only a marker; what matters is that the key is present.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(VehiclesAndPricesViewModel.class)
    public abstract ViewModel binds(VehiclesAndPricesViewModel vm);
  }
}
