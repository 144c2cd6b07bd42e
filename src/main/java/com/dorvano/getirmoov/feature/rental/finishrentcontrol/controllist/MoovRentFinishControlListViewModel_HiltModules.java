/*
 * Makes MoovRentFinishControlListViewModel known to Hilt through two multibinding contributions
 * keyed by its class. KeyModule, in the activity-retained component, puts true into the
 * HiltViewModelMap.KeySet map to flag the class as a Hilt view model. BindsModule, in the
 * view-model component, maps the same class key to the concrete instance typed as ViewModel, which
 * is what gets created when that key is requested.
 */
package com.dorvano.getirmoov.feature.rental.finishrentcontrol.controllist;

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
   topLevelClass = MoovRentFinishControlListViewModel.class
)
public final class MoovRentFinishControlListViewModel_HiltModules {
   @dagger.Module
   @InstallIn({ActivityRetainedComponent.class})
   public static final class KeyModule {
      @Provides
      @LazyClassKey(MoovRentFinishControlListViewModel.class)
      @IntoMap
      @HiltViewModelMap.KeySet
      public static boolean provide() {
         return true;
      }
   }

   @dagger.Module
   @InstallIn({ViewModelComponent.class})
   public abstract static class BindsModule {
      @Binds
      @LazyClassKey(MoovRentFinishControlListViewModel.class)
      @IntoMap
      @HiltViewModelMap
      public abstract ViewModel binds(MoovRentFinishControlListViewModel vm);
   }
}
