/*
 * Registers MarketLpSelectionViewModel with Hilt's ViewModel map in two parts. Inside the
 * ViewModel component, the ViewModel instance is bound under its class key. In the
 * activity-retained component, a key-set entry marks that class as Hilt-managed.
 */
package com.dorvano.core.feature.landing.bottomsheet;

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

@OriginatingElement(topLevelClass = MarketLpSelectionViewModel.class)
public final class MarketLpSelectionViewModel_HiltModules {

    @dagger.Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
        /**
         * Binds the ViewModel into the map under a lazy class key, so a lookup by class can find
         * it.
         */
        @Binds
        @LazyClassKey(MarketLpSelectionViewModel.class)
        @IntoMap
        @HiltViewModelMap
        public abstract ViewModel binds(final MarketLpSelectionViewModel viewModel);
    }

    @dagger.Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        @Provides
        @LazyClassKey(MarketLpSelectionViewModel.class)
        @IntoMap
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            // Returns a constant true. The entry's key, the ViewModel class, is what places it in
            // the key set.
            return true;
        }
    }

}
