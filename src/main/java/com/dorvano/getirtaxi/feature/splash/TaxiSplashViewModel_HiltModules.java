/*
 * Registers TaxiSplashViewModel with Hilt's view model support through two modules. KeyModule,
 * installed in the activity-retained component, adds the class to the key set. BindsModule,
 * installed in the view model component, binds the instance into the view model map under the same
 * class key.
 */
package com.dorvano.getirtaxi.feature.splash;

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

@OriginatingElement(topLevelClass = TaxiSplashViewModel.class)
public final class TaxiSplashViewModel_HiltModules {
    @dagger.Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        @Provides
        @IntoMap
        @LazyClassKey(TaxiSplashViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            return true;
        }
    }

    @dagger.Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
        /**
         * Both entries use the same LazyClassKey, so a lookup by the key-set class finds this
         * bound view model.
         */
        @Binds
        @IntoMap
        @HiltViewModelMap
        @LazyClassKey(TaxiSplashViewModel.class)
        public abstract ViewModel bind(TaxiSplashViewModel viewModel);
    }
}
