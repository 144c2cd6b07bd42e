/*
 * Registers KolasProcessViewModel with Hilt's view model lookup in two parts. KeyModule, installed
 * in the activity-retained component, adds the class to the set of known view model keys.
 * BindsModule, installed in the view model component, maps the same class key to the instance used
 * as a ViewModel. The lookup uses the key set to decide whether the class is handled, then takes
 * the instance from the map, so both modules must use the same class key.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.kolas.process;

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
        topLevelClass = KolasProcessViewModel.class
)
public final class KolasProcessViewModel_HiltModules {
    @dagger.Module
    @InstallIn(
            ActivityRetainedComponent.class
    )
    public static final class KeyModule {
        /**
         * The boolean value carries no meaning and is always true; only the map key, the view
         * model class, matters to the key set.
         */
        @Provides
        @IntoMap
        @LazyClassKey(KolasProcessViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            return true;
        }
    }

    @dagger.Module
    @InstallIn(
            ViewModelComponent.class
    )
    public abstract static class BindsModule {
        /**
         * Maps the class key to the injected KolasProcessViewModel as a plain ViewModel, so the
         * map can hold many view model types under one value type.
         */
        @Binds
        @IntoMap
        @LazyClassKey(KolasProcessViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(KolasProcessViewModel vm);
    }
}
