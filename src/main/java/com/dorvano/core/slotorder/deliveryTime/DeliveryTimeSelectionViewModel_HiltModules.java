/*
 * Registers DeliveryTimeSelectionViewModel with Hilt's view model support through two map
 * contributions keyed by the view model class. KeyModule, in the activity-retained component, adds
 * a true entry to the key set that marks the class as a Hilt view model. BindsModule, in the view
 * model component, binds the constructed view model into the map from which Hilt creates it.
 */
package com.dorvano.core.slotorder.deliveryTime;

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
    topLevelClass = DeliveryTimeSelectionViewModel.class
)
public final class DeliveryTimeSelectionViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(DeliveryTimeSelectionViewModel.class)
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
    @HiltViewModelMap
    @LazyClassKey(DeliveryTimeSelectionViewModel.class)
    public abstract ViewModel binds(DeliveryTimeSelectionViewModel vm);
  }
}
