/*
 * Registers WaterOrderDetailViewModel with Hilt's view-model map. BindsModule puts the instance
 * into a ViewModelComponent map keyed by the class. KeyModule adds the same class key to the key
 * set in ActivityRetainedComponent, which Hilt's factory consults to decide whether it builds this
 * class.
 */
package com.dorvano.water.temp.features.orderdetail.viewmodels;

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
        topLevelClass = WaterOrderDetailViewModel.class
)
public final class WaterOrderDetailViewModel_HiltModules {

    @Module
    @InstallIn({ViewModelComponent.class})
    public abstract static class BindsModule {

        @Binds
        @IntoMap
        @LazyClassKey(WaterOrderDetailViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel bind(WaterOrderDetailViewModel viewModel);
    }

    @Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class KeyModule {

        @LazyClassKey(WaterOrderDetailViewModel.class)
        @Provides
        @IntoMap
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            // The true value is only a marker; membership of the class key in the key set is what
            // matters.
            return true;
        }
    }
}
