/*
 * Registers TaxiPreviousTripHistorySharedViewModel with Hilt's view-model map through two modules.
 * One binds the class as a ViewModel in the view-model component; the other adds its class key to
 * the key set held by the activity-retained component.
 */
package com.dorvano.getirtaxi.feature.profiletab.previoustriphistory;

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
    topLevelClass = TaxiPreviousTripHistorySharedViewModel.class
)
public final class TaxiPreviousTripHistorySharedViewModel_HiltModules {

  @dagger.Module
  @InstallIn(
      ViewModelComponent.class
  )
  public abstract static class BindsModule {

    /**
     * Binds the concrete class as ViewModel under its class key, so a map lookup for that key
     * yields this view model.
     */
    @Binds
    @IntoMap
    @LazyClassKey(TaxiPreviousTripHistorySharedViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TaxiPreviousTripHistorySharedViewModel vm);
  }

  @dagger.Module
  @InstallIn(
      ActivityRetainedComponent.class
  )
  public static final class KeyModule {

    @Provides
    @IntoMap
    @LazyClassKey(TaxiPreviousTripHistorySharedViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
