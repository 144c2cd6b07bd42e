/*
 * Registers PromoShopListViewModel with Hilt's view model lookup through two Dagger modules, both
 * keyed by the view model class.
 */
package com.dorvano.local.promoshoplist.ui;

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
        topLevelClass = PromoShopListViewModel.class
)
public final class PromoShopListViewModel_HiltModules {
    @dagger.Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        /**
         * Adds a true entry to the key set map in the activity-retained component, which marks the
         * class as one that Hilt's view model factory may build.
         */
        @Provides
        @IntoMap
        @LazyClassKey(PromoShopListViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            return true;
        }
    }

    @dagger.Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
        /**
         * Binds the concrete view model into the ViewModel map of the view model component, so the
         * factory can create it from this key.
         */
        @Binds
        @IntoMap
        @LazyClassKey(PromoShopListViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(PromoShopListViewModel viewModel);
    }
}
