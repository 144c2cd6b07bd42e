/*
 * Registers TrackingDashboardViewModel for Hilt view model lookup through two map entries keyed
 * lazily by its class. BindsModule puts the view model into the view model map, and KeyModule adds
 * its class to the key set in the activity-retained component.
 */
package com.dorvano.finance.gfdashboard.ui.tracking.dashboard;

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
   topLevelClass = TrackingDashboardViewModel.class
)
public final class TrackingDashboardViewModel_HiltModules {
   @InstallIn({ViewModelComponent.class})
   @dagger.Module
   public abstract static class BindsModule {
      @Binds
      @IntoMap
      @LazyClassKey(TrackingDashboardViewModel.class)
      @HiltViewModelMap
      public abstract ViewModel bindViewModel(TrackingDashboardViewModel vm);
   }

   @InstallIn({ActivityRetainedComponent.class})
   @dagger.Module
   public static final class KeyModule {
      @Provides
      @IntoMap
      @LazyClassKey(TrackingDashboardViewModel.class)
      @HiltViewModelMap.KeySet
      public static boolean provideKeySetEntry() {
         return true;
      }
   }
}
