/*
 * Registers ArtisanPromoShopDetailViewModel with Hilt's view model lookup through two Dagger
 * modules, both keyed by the view model class.
 */
package com.dorvano.local.promoshoplist.ui.fragments;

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
        topLevelClass = ArtisanPromoShopDetailViewModel.class
)
public final class ArtisanPromoShopDetailViewModel_HiltModules {
    @dagger.Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        /**
         * The true value in the activity-retained key set marks the class as one that Hilt's view
         * model factory handles.
         */
        @Provides
        @IntoMap
        @LazyClassKey(ArtisanPromoShopDetailViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            return true;
        }
    }

    @dagger.Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
        /**
         * Maps the class key to the concrete view model in the view model component, where the
         * factory looks it up to create an instance.
         */
        @Binds
        @IntoMap
        @LazyClassKey(ArtisanPromoShopDetailViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(ArtisanPromoShopDetailViewModel viewModel);
    }
}
