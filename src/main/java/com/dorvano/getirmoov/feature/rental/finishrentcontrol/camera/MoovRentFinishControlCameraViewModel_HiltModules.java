/*
 * Registers MoovRentFinishControlCameraViewModel with Hilt's view-model map in two halves.
 * KeyModule, in the activity-retained component, adds the class as a key with value true to the
 * HiltViewModelMap.KeySet map, marking it as a Hilt view model. BindsModule, in the view-model
 * component, binds the concrete view model as ViewModel under the same class key, so the
 * view-model factory can look it up and construct it.
 */
package com.dorvano.getirmoov.feature.rental.finishrentcontrol.camera;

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
   topLevelClass = MoovRentFinishControlCameraViewModel.class
)
public final class MoovRentFinishControlCameraViewModel_HiltModules {
   @dagger.Module
   @InstallIn({ActivityRetainedComponent.class})
   public static final class KeyModule {
      @Provides
      @LazyClassKey(MoovRentFinishControlCameraViewModel.class)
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
      @LazyClassKey(MoovRentFinishControlCameraViewModel.class)
      @IntoMap
      @HiltViewModelMap
      public abstract ViewModel binds(MoovRentFinishControlCameraViewModel vm);
   }
}
