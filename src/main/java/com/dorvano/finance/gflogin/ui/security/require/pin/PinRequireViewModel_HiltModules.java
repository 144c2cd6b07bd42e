/*
 * Registers PinRequireViewModel for injected ViewModel creation with two modules. BindsModule
 * lives in the ViewModel component. It adds the view model to the ViewModel binding map, keyed by
 * its class. KeyModule lives in the activity-retained component. It adds the same class key to the
 * key set.
 */
package com.dorvano.finance.gflogin.ui.security.require.pin;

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
   topLevelClass = PinRequireViewModel.class
)
public final class PinRequireViewModel_HiltModules {
   @dagger.Module
   @InstallIn({ViewModelComponent.class})
   public abstract static class BindsModule {
     @Binds
     @IntoMap
     @LazyClassKey(PinRequireViewModel.class)
     @HiltViewModelMap
     public abstract ViewModel binds(PinRequireViewModel vm);
   }

   @dagger.Module
   @InstallIn({ActivityRetainedComponent.class})
   public static final class KeyModule {
     @Provides
     @IntoMap
     @LazyClassKey(PinRequireViewModel.class)
     @HiltViewModelMap.KeySet
     public static boolean provide() {
       // The entry's key is what records the view model; the value is fixed at true.
       return true;
     }
   }
}
