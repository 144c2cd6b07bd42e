/*
 * Registers DataManagementViewModel with Hilt's view-model lookup through two modules that use the
 * same class as their map key.
 */
package com.dorvano.core.feature.datamanagement;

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
        topLevelClass = DataManagementViewModel.class
)
public final class DataManagementViewModel_HiltModules {

    /**
     * Binds the view model into the ViewModelComponent map keyed by its class, so Hilt's factory
     * can construct it when it is requested.
     */
    @dagger.Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
        @Binds
        @IntoMap
        @LazyClassKey(DataManagementViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel bind(DataManagementViewModel vm);
    }

    /**
     * Adds the same class key to the key set in ActivityRetainedComponent; the value true only
     * marks the key as present.
     */
    @dagger.Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        @Provides
        @IntoMap
        @LazyClassKey(DataManagementViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            return true;
        }
    }
}
