/*
 * Registers LocationPickerViewModel with Hilt's view model lookup through two modules that must
 * use the same class key.
 */
package com.dorvano.moov.invoice.impl.presentation.location_picker;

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
    topLevelClass = LocationPickerViewModel.class
)
public final class LocationPickerViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Adds an entry keyed by the view model class, with value true, to the key set in the
     * activity-retained component. This marks the class as one Hilt can create.
     */
    @Provides
    @IntoMap
    @LazyClassKey(LocationPickerViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Puts the injected LocationPickerViewModel into the ViewModel component's map under the same
     * class key, typed as ViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(LocationPickerViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(LocationPickerViewModel vm);
  }
}
