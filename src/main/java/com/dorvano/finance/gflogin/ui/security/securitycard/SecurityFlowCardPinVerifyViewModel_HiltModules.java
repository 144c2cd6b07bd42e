/*
 * Registers SecurityFlowCardPinVerifyViewModel for injected ViewModel creation. BindsModule, in
 * the ViewModel component, maps the view model's class to the view model in the ViewModel binding
 * map. KeyModule, in the activity-retained component, adds that class to the key set.
 */
package com.dorvano.finance.gflogin.ui.security.securitycard;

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
   topLevelClass = SecurityFlowCardPinVerifyViewModel.class
)
public final class SecurityFlowCardPinVerifyViewModel_HiltModules {
   @dagger.Module
   @InstallIn({ViewModelComponent.class})
   public abstract static class BindsModule {
     @Binds
     @IntoMap
     @LazyClassKey(SecurityFlowCardPinVerifyViewModel.class)
     @HiltViewModelMap
     public abstract ViewModel binds(SecurityFlowCardPinVerifyViewModel vm);
   }

   @dagger.Module
   @InstallIn({ActivityRetainedComponent.class})
   public static final class KeyModule {
     @Provides
     @IntoMap
     @LazyClassKey(SecurityFlowCardPinVerifyViewModel.class)
     @HiltViewModelMap.KeySet
     public static boolean provide() {
       // The key's presence marks the view model as injectable; the value is always true.
       return true;
     }
   }
}
