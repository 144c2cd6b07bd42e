/*
 * Registers ProductAndServiceFeeViewModel with Hilt's view model lookup in two parts. BindsModule,
 * installed in the view model component, adds the view model to the map of ViewModel bindings
 * keyed by its class. KeyModule, installed in the activity-retained component, adds the same class
 * key with the value true to Hilt's key set. Both modules must use the same class key for the
 * lookup to match.
 */
package com.dorvano.finance.gfdashboard.ui.dashboard.productandservicefee;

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
        topLevelClass = ProductAndServiceFeeViewModel.class
)
public final class ProductAndServiceFeeViewModel_HiltModules {

    @dagger.Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {

        @Binds
        @IntoMap
        @LazyClassKey(ProductAndServiceFeeViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel bind(ProductAndServiceFeeViewModel vm);
    }

    @dagger.Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {

        /**
         * Only the key carries meaning here; the value is the constant true.
         */
        @Provides
        @IntoMap
        @LazyClassKey(ProductAndServiceFeeViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            return true;
        }
    }
}
