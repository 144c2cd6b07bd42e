/*
 * Registers TaxiHomeSharedViewModel with Hilt's ViewModel support through two modules.
 * BindsModule, installed in the ViewModel component, puts the view model into Hilt's view-model
 * map under its class key. KeyModule, installed in the activity-retained component, puts the same
 * class key into Hilt's key set.
 */
package com.dorvano.getirtaxi.feature.home.taximain;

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
    topLevelClass = TaxiHomeSharedViewModel.class
)
public final class TaxiHomeSharedViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds the concrete class as a ViewModel entry. The lazy class key is what allows the map to
     * be looked up by class.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(TaxiHomeSharedViewModel.class)
    public abstract ViewModel bindViewModel(TaxiHomeSharedViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(TaxiHomeSharedViewModel.class)
    public static boolean provideKeySetEntry() {
      // The value true only marks the key as present. The lookup depends on the class key, not on
      // this value.
      return true;
    }
  }
}
