/*
 * Registers TransferDashboardViewModel with Hilt's view model lookup through two modules.
 * BindsModule, in the view model component, puts the view model into the view model map under its
 * class key. KeyModule, in the activity retained component, adds that same class key to the key
 * set.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.dashboard;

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

@OriginatingElement(topLevelClass = TransferDashboardViewModel.class)
public final class TransferDashboardViewModel_HiltModules {

    @Module
    @InstallIn(ViewModelComponent.class)
    public static abstract class BindsModule {
        @Binds
        @IntoMap
        @HiltViewModelMap
        @LazyClassKey(TransferDashboardViewModel.class)
        public abstract ViewModel bindViewModel(TransferDashboardViewModel transferDashboardViewModel);
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        @Provides
        @IntoMap
        @HiltViewModelMap.KeySet
        @LazyClassKey(TransferDashboardViewModel.class)
        public static boolean provideKeySet() {
            // The boolean itself is a constant; the entry exists to register the class key in the
            // key set.
            return true;
        }
    }
}
