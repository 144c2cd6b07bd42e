/*
 * Registers GFAddressInfoViewModel with Hilt's view-model lookup through two modules. BindsModule,
 * in the view-model component, puts the view model into the map keyed by its class. KeyModule, in
 * the activity-retained component, adds the same class key to the key set.
 */
package com.dorvano.finance.gfdashboard.ui.profile.address.addressinfo;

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
        topLevelClass = GFAddressInfoViewModel.class
)
public final class GFAddressInfoViewModel_HiltModules {
    @dagger.Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
        @Binds
        @IntoMap
        @LazyClassKey(value = GFAddressInfoViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel bind(GFAddressInfoViewModel viewModel);
    }

    @dagger.Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        @Provides
        @IntoMap
        @LazyClassKey(value = GFAddressInfoViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            // The value is a constant true. The class key is what this entry contributes.
            return true;
        }
    }
}
