/*
 * Registers PinForgotViewModel with Hilt's view model lookup in two parts. KeyModule, in the
 * activity-retained component, adds the class to the key set with a plain true value. BindsModule,
 * in the view model component, puts the view model itself into the map under the same class key,
 * so both modules must keep the same key.
 */
package com.dorvano.finance.gflogin.ui.security.pin.forgot.main;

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
    topLevelClass = PinForgotViewModel.class
)
public final class PinForgotViewModel_HiltModules {

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {

        @Provides
        @IntoMap
        @LazyClassKey(PinForgotViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            // The value carries no meaning; only the presence of the key counts.
            return true;
        }
    }

    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {

        @Binds
        @IntoMap
        @LazyClassKey(PinForgotViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(PinForgotViewModel vm);
    }
}
